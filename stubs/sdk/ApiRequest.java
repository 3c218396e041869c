// Stand-in: SDK API request.
package sdk;
import org.json.JSONObject;
public record ApiRequest(String accessToken, String path, JSONObject params, RequestMethod method, Callback callback) {
    public void executeAsync() { SdkCore.execute(this); }
    public interface Callback { void onCompleted(JSONObject result); }
}
