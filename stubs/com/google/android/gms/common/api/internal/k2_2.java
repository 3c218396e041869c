// The app's AppLovin interstitial slot, moved here by the build's shrinker.
package com.google.android.gms.common.api.internal;

public final class k2_2 {
    public static Object e;
}
