// Stand-in for AppLovin's interstitial: with no ad network here a load never fills.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.startapp.sdk.adsbase.Ad;

public class MaxInterstitialAd extends Ad {
    /**
     * Ignores both arguments.
     */
    public MaxInterstitialAd(String id, Activity activity) {}
}
