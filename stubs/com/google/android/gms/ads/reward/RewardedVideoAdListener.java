// Stand-in for Google AdMob (com.google.android.gms.ads.reward), which can't be had here: no video is ever served,
// so of these callbacks only onRewarded and onRewardedVideoAdClosed (from a test's reward) and
// onRewardedVideoAdOpened and onRewardedVideoStarted (from show() on an ad a test marked loaded) ever come.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();
}
