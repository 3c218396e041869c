/*
 * Forwards a StartApp native-ad load into the DB-playlist screen's list adapter, so the loaded ads
 * show among its songs; a failed load is ignored.
 */
package app.listeners;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import nemosofts.tamilaudiopro.activity.AudioByDBPlaylistActivity;

public final class AudioByDbPlaylistAdListener implements AdEventListener {
    public final AudioByDBPlaylistActivity activity;
    public final StartAppNativeAd ad;

    public AudioByDbPlaylistAdListener(AudioByDBPlaylistActivity activity, StartAppNativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Ads are read from the held native-ad object, not from the callback's argument; if the
        // screen has no adapter yet, the loaded ads are dropped.
        if (activity.adapter != null) {
            activity.adapter.addNativeAds(this.ad.getNativeAds());
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) { }
}
