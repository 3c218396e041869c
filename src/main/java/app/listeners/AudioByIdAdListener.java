/*
 * Forwards a StartApp native-ad load into the by-ID audio screen's list adapter, so ads appear
 * among the songs; failures leave the list untouched.
 */
package app.listeners;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import nemosofts.tamilaudiopro.activity.AudioByIDActivity;

public final class AudioByIdAdListener implements AdEventListener {
    public final AudioByIDActivity activity;
    public final StartAppNativeAd ad;

    public AudioByIdAdListener(AudioByIDActivity activity, StartAppNativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Uses the held native-ad object rather than the callback argument; without an adapter the
        // ads are simply dropped.
        if (activity.adapter != null) {
            activity.adapter.addNativeAds(this.ad.getNativeAds());
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) { }
}
