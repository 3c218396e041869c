// The app's StartApp interstitial slot, moved here by the build's shrinker.
package com.facebook.appevents;

public final class e_2 {
    public static Object b;
}
