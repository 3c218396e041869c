// Stands in for the Firebase executors registrar: one shared scheduled executor, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> b = () -> Shared.EXECUTOR;

    static final class Shared {
        static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    }
}
