// Stand-in: SDK main-thread monitor.
package monitor;
import java.util.concurrent.atomic.AtomicBoolean;
public final class Monitor {
    public static final AtomicBoolean isStarted = new AtomicBoolean();
    public static volatile Thread watched;
    public static void prepare() { watched = android.os.Looper.getMainLooper().getThread(); }
}
