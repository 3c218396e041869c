// Stand-in: SDK core with an in-memory server.
package sdk;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
public final class SdkCore {
    public static final Map<String, JSONObject> objects = new ConcurrentHashMap<>();
    public static final List<ApiRequest> requests = new CopyOnWriteArrayList<>();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile String applicationId;
    public static String getApplicationId() { return applicationId; }
    public static void post(String key, Object values, Object callback) throws org.json.JSONException {
        execute(new ApiRequest(null, applicationId + "/error_reports", new JSONObject().put(key, values),
                RequestMethod.POST, (ApiRequest.Callback) callback));
    }
    /**
     * No network is used, unlike the SDK: POST params are stored by path, and each callback gets
     * that path's stored object.
     */
    static void execute(ApiRequest request) {
        requests.add(request);
        executor.execute(() -> {
            if (request.method() == RequestMethod.POST) { objects.put(request.path(), request.params()); }
            request.callback().onCompleted(objects.get(request.path()));
        });
    }
}
