// Stand-in for Google AdMob (com.google.android.gms.ads), which can't be had here: no ad is ever served,
// so loads deliver nothing and the app takes its no-ad paths.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
