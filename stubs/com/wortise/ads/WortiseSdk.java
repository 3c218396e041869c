// Stand-in for Wortise's SDK set-up.
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    public static boolean initialized;

    /**
     * Only sets the flag.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
