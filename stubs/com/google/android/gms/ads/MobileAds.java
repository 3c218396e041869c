// Stand-in for AdMob's SDK set-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    /**
     * Only sets the flag.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
