/*
 * After MainActivity's app data loads successfully, sets up ads and refreshes the menu. If
 * interstitials are enabled, it then starts loading one from the network named in
 * AppState.adNetwork. An unsuccessful reply does nothing.
 */
package app.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.common.api.internal.k2_2;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.InterstitialLoader;
import state.AppState;
import app.interfaces.AppDataListener;
import app.utils.AdmobAdLoader;
import nemosofts.tamilaudiopro.activity.MainActivity;

public final class MainActivityAdCallback implements AppDataListener {
    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message) {
        if (success.equals("1")) {
            activity.adHelper.setup();
            activity.menuHelper.update();
            if (AppState.interstitialEnabled) {
                switch (AppState.adNetwork) {
                    // Each case creates a loader for its network. The AppLovin and StartApp ads
                    // are stored in the static fields k2_2.e and e_2.b before loadAd is called. A
                    // network name that matches no case loads nothing.
                    case "applovins": k2_2.e = new MaxInterstitialAd(AppState.applovinInterstitialId, activity); ((MaxInterstitialAd) k2_2.e).loadAd(); break;
                    case "admob": new AdmobAdLoader(activity.getApplicationContext()).load(); break;
                    case "startapp": StartAppAd startAppAd = new StartAppAd(activity.getApplicationContext()); com.facebook.appevents.e_2.b = startAppAd; startAppAd.loadAd(); break;
                    case "wortise": new InterstitialLoader(activity, 7).load(); break;
                }
            }
        }
    }

    @Override
    public void onStart() {}
}
