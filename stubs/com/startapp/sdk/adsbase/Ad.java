// Stand-in for the StartApp ad SDK's Ad: with no ad network here a load never fills.
package com.startapp.sdk.adsbase;

public class Ad {
    public void loadAd() {}

    public boolean isReady() {
        return false;
    }

    public boolean showAd() {
        return isReady();
    }
}
