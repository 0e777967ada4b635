// Stand-in for Google AdMob (com.google.android.gms.ads), which can't be had here: no ad is ever served,
// so an interstitial never loads. Only a test marks one loaded (setLoadedForTest); show() on a loaded one
// opens and closes it at once through its AdListener (onAdOpened, onAdClosed), and it is used up.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener mListener = new AdListener() {
    };
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            mListener.onAdOpened();
            mListener.onAdClosed();
        }
    }

    // Test hook: the ad server's part, which can't be reached here.
    public void setLoadedForTest(boolean loaded) {
        mLoaded = loaded;
    }
}
