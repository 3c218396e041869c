// Stands in for a shrinker-merged helper: argument and state checks, the SDK's report folder and report upload.
package kotlin.jvm.internal;

import java.io.File;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.ApiRequest;
import sdk.RequestMethod;
import sdk.SdkCore;

public final class i_2 {
    public static void g(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static void k(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }

    public static File s() {
        File dir = SdkCore.reportDir;
        return dir != null && dir.isDirectory() ? dir : null;
    }

    public static void B(String key, JSONArray values, ApiRequest.Callback callback) throws JSONException {
        JSONObject params = new JSONObject().put(key, values);
        new ApiRequest(null, SdkCore.getApplicationId() + "/error_reports", params, RequestMethod.POST, callback).executeAsync();
    }
}
