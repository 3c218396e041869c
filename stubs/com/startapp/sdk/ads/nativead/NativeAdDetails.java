// Stand-in for one StartApp native ad.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
    public final String title;

    public NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
