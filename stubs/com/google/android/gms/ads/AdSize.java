// Stand-in for Google AdMob (com.google.android.gms.ads), which can't be had here: no ad is ever served,
// so a size is only a token handed to an empty AdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
