// Stands in for the analytics SDK's main-thread monitor.
package monitor;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Monitor {
    public static final AtomicBoolean isStarted = new AtomicBoolean();
    public static volatile Thread watched;

    public static void prepare() {
        watched = Looper.getMainLooper().getThread();
    }
}
