// Stand-in for StartApp's native ads: keeps a load's listener; only the SDK (or a test) answers it.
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
