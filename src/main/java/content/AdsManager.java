/*
 * startActivity picks the interstitial slot for AppState.adNetwork, where an unknown key gives no
 * slot. It shows the ad only when interstitials are enabled and the slot reports ready, then
 * always starts the intent and runs after.
 */
package content;

import android.app.Activity;
import android.content.Intent;

import com.facebook.appevents.e_2;
import com.google.android.gms.common.api.internal.k2_2;
import com.startapp.sdk.adsbase.Ad;

import app.ads.InterstitialLoader;
import app.utils.AdmobAdLoader;
import state.AppState;

public final class AdsManager {
    public static final class InterstitialAds {
        // Shows the chosen network's interstitial when one is loaded, then starts the intent
        public static void startActivity(Activity activity, Intent intent, Runnable after) {
            Object slot;
            switch (AppState.adNetwork) {
                case "applovins": slot = k2_2.e; break;
                case "startapp": slot = e_2.b; break;
                case "admob": slot = AdmobAdLoader.ad; break;
                case "wortise": slot = InterstitialLoader.ad; break;
                default: slot = null;
            }
            if (AppState.interstitialEnabled && slot != null && ((Ad) slot).isReady()) ((Ad) slot).showAd();
            // Runs whether or not an ad was shown. after is optional, and null skips it.
            activity.startActivity(intent);
            if (after != null) after.run();
        }
    }
}
