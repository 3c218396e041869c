// Stand-in for AppLovin's SDK set-up.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    /**
     * Does nothing here.
     */
    public static void initializeSdk(Context context) {}
}
