// The app's AppLovin interstitial slot, moved into this library class by the build's shrinker.
package com.google.android.gms.common.api.internal;

public final class k2_2 {
    public static Object e;
}
