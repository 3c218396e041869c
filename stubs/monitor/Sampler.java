// Stands in for the analytics SDK's sampler of the watched thread's stack.
package monitor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Sampler {
    public static final int FLAGS = 0;
    public static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static volatile StackTraceElement[] lastSample;
    public static final Runnable task = () -> {
        Thread thread = Monitor.watched;
        if (thread != null) {
            lastSample = thread.getStackTrace();
        }
    };
}
