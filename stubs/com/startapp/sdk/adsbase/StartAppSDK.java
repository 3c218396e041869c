// Stand-in for the StartApp ad SDK's set-up.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    /**
     * Does nothing here.
     */
    public static void init(Context context, String id, boolean returnAds) {}
}
