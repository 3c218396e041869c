// Stand-in: Firebase executors registrar.
package com.google.firebase.concurrent;
import java.util.concurrent.*;
public final class ExecutorsRegistrar {
    private static final ScheduledExecutorService SHARED = Executors.newSingleThreadScheduledExecutor();
    public static final java.util.function.Supplier<ScheduledExecutorService> b = () -> SHARED;
}
