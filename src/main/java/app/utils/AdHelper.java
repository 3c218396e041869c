/*
 * setup initialises the ad SDK chosen by the AppState.adNetwork key. An unknown key initialises
 * nothing, and a null key throws, as any switch on a String does.
 */
package app.utils;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.wortise.ads.WortiseSdk;

import state.AppState;

public final class AdHelper {
    public final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void setup() {
        switch (AppState.adNetwork) {
            // Passes AppState.applovinInterstitialId as the id and false as the third argument.
            case "startapp": StartAppSDK.init(activity, AppState.applovinInterstitialId, false); break;
            case "applovins": AppLovinSdk.initializeSdk(activity); break;
            case "admob": MobileAds.initialize(activity); break;
            case "wortise": WortiseSdk.initialize(activity); break;
        }
    }
}
