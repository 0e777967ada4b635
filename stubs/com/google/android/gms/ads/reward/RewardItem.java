// Stand-in for Google AdMob (com.google.android.gms.ads.reward), which can't be had here: no video is ever served,
// so a reward only comes from a test's RewardedVideoAd.rewardForTest call.
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
