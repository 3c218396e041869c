// Stand-in for AdMob's interstitial: with no ad network here a load never fills.
package com.google.android.gms.ads.interstitial;

import com.startapp.sdk.adsbase.Ad;

public class InterstitialAd extends Ad {
    /**
     * Id is ignored.
     */
    public InterstitialAd(String id) {}
}
