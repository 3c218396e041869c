// Stand-in for the StartApp ad SDK's native ads: keeps the listener of a load; only an SDK (or a
// test playing it) fills nativeAds and answers the listener.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();
    public AdEventListener listener;

    public StartAppNativeAd(Context context) {}

    public void loadAd(AdEventListener listener) {
        loadAd();
        this.listener = listener;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
