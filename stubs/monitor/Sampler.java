// Stand-in: SDK stack sampler.
package monitor;
import java.util.concurrent.*;
public final class Sampler {
    public static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static volatile StackTraceElement[] lastSample;
    public static final Runnable task = () -> {
        Thread thread = Monitor.watched;
        if (thread != null) { lastSample = thread.getStackTrace(); }
    };
}
