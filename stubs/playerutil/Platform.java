// Stands in for the media player's platform facts.
package playerutil;

import android.os.Build;

public final class Platform {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
