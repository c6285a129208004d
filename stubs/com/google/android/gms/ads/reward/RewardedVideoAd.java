// Stand-in for Google Mobile Ads' RewardedVideoAd (made by MobileAds.getRewardedVideoAdInstance): its loads fail,
// so it never shows a video and never pays a reward.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();
}
