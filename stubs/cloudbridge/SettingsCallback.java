// Stands in for the analytics SDK's settings callback: a fetched answer becomes the cloud bridge's settings.
package cloudbridge;

import org.json.JSONObject;
import sdk.ApiRequest;

public final class SettingsCallback implements ApiRequest.Callback {
    @Override
    public void onCompleted(JSONObject result) {
        if (result != null) {
            CloudBridge.settings = result;
        }
    }
}
