// Stands in for the analytics SDK's crash shield: a class that failed is disabled.
package crashshield;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashShield {
    public static final Set<Class<?>> disabled = ConcurrentHashMap.newKeySet();

    public static boolean isDisabled(Class<?> type) {
        return disabled.contains(type);
    }

    public static void handle(Class<?> type, Throwable failure) {
        disabled.add(type);
    }
}
