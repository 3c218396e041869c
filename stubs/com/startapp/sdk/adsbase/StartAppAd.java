// Stand-in for the StartApp ad SDK's interstitial.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {}
}
