/*
 * load creates an interstitial from AppState.applovinInterstitialId and keeps it in the static ad
 * field, which AdsManager reads for the wortise key. The constructor arguments are unused.
 */
package app.ads;

import android.app.Activity;

import com.wortise.ads.interstitial.InterstitialAd;

import state.AppState;

public final class InterstitialLoader {
    public static InterstitialAd ad;

    public InterstitialLoader(Activity activity, int type) {}

    public void load() {
        ad = new InterstitialAd(AppState.applovinInterstitialId);
        ad.loadAd();
    }
}
