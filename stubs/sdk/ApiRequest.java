// Stands in for the analytics SDK's API request; it goes to SdkCore, not to the network.
package sdk;

import org.json.JSONObject;

public final class ApiRequest {
    public final String path;
    public final JSONObject params;
    public final RequestMethod method;
    public final Callback callback;

    public ApiRequest(String accessToken, String path, JSONObject params, RequestMethod method, Callback callback) {
        this.path = path;
        this.params = params;
        this.method = method;
        this.callback = callback;
    }

    public void executeAsync() {
        SdkCore.execute(this);
    }

    public interface Callback {
        void onCompleted(JSONObject result);
    }
}
