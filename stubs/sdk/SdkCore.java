// Stands in for the analytics SDK core: app id, log switches, report folder and an in-memory server.
package sdk;

import java.io.File;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    public static final Set<LogBehavior> loggingBehaviors = EnumSet.noneOf(LogBehavior.class);
    public static final Map<String, JSONObject> objects = new ConcurrentHashMap<>();
    public static final List<ApiRequest> requests = new CopyOnWriteArrayList<>();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile String applicationId;
    public static volatile File reportDir;

    public static String getApplicationId() {
        return applicationId;
    }

    public static boolean isLoggingEnabled(LogBehavior behavior) {
        return loggingBehaviors.contains(behavior);
    }

    // GET answers the object kept at the path (null when none); POST keeps its params there first.
    static void execute(ApiRequest request) {
        requests.add(request);
        executor.execute(() -> {
            if (request.method == RequestMethod.POST) {
                objects.put(request.path, request.params);
            }
            request.callback.onCompleted(objects.get(request.path));
        });
    }
}
