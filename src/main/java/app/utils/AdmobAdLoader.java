/*
 * load creates an interstitial from AppState.applovinInterstitialId and keeps it in the static ad
 * field, which AdsManager reads for the admob key. The Context is unused.
 */
package app.utils;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import state.AppState;

public final class AdmobAdLoader {
    public static InterstitialAd ad;

    public AdmobAdLoader(Context context) {}

    public void load() {
        ad = new InterstitialAd(AppState.applovinInterstitialId);
        ad.loadAd();
    }
}
