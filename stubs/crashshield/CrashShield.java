// Stand-in: SDK crash shield.
package crashshield;
public final class CrashShield {
    public static final java.util.Set<Class<?>> disabled = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public static boolean isDisabled(Class<?> type) { return disabled.contains(type); }
    public static void handle(Class<?> type, Throwable failure) { disabled.add(type); }
}
