// Stand-in: SDK settings callback.
package cloudbridge;
public final class SettingsCallback implements sdk.ApiRequest.Callback {
    @Override
    public void onCompleted(org.json.JSONObject result) { if (result != null) { CloudBridge.settings = result; } }
}
