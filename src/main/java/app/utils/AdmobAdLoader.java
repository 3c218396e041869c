package app.utils;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import state.AppState;

// Loads the AdMob interstitial into its slot
public final class AdmobAdLoader {
    public static InterstitialAd ad;

    public AdmobAdLoader(Context context) {}

    public void load() {
        ad = new InterstitialAd(AppState.applovinInterstitialId);
        ad.loadAd();
    }
}
