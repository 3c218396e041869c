// Stand-in for Wortise's interstitial: with no ad network here a load never fills.
package com.wortise.ads.interstitial;

import com.startapp.sdk.adsbase.Ad;

public class InterstitialAd extends Ad {
    /**
     * Id is ignored.
     */
    public InterstitialAd(String id) {}
}
