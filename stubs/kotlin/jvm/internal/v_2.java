// Stands in for a shrinker-merged helper: p logs an exception.
package kotlin.jvm.internal;

import android.util.Log;

public final class v_2 {
    public static void p(Throwable error) {
        Log.w("sdk", error);
    }
}
