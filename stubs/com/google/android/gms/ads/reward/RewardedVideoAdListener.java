// Stand-in for Google Mobile Ads' RewardedVideoAdListener: onRewarded is called only when a watched video pays
// out, which the stand-in never does.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();

    default void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
}
