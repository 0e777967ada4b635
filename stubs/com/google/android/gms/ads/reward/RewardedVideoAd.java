// Stand-in for Google AdMob (com.google.android.gms.ads.reward), which can't be had here: no video is ever served,
// so loadAd loads nothing and isLoaded() stays false. A test plays the ad server's part: setLoadedForTest marks
// the video loaded (show() then calls onRewardedVideoAdOpened and onRewardedVideoStarted), and rewardForTest
// grants the reward (onRewarded, then onRewardedVideoAdClosed). Callbacks run at once, on the caller's thread.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded && mListener != null) {
            mListener.onRewardedVideoAdOpened();
            mListener.onRewardedVideoStarted();
        }
    }

    // Test hook: the video has loaded.
    public void setLoadedForTest(boolean loaded) {
        mLoaded = loaded;
    }

    // Test hook: the user watched the video to its end and closed it; the video is used up.
    public void rewardForTest(final int amount) {
        mLoaded = false;
        if (mListener != null) {
            mListener.onRewarded(new RewardItem() {
                @Override
                public String getType() {
                    // Fixed here; AdMob takes the reward type from the ad unit's settings.
                    return "reward";
                }

                @Override
                public int getAmount() {
                    return amount;
                }
            });
            mListener.onRewardedVideoAdClosed();
        }
    }
}
