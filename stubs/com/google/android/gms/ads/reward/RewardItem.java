// Stand-in for Google Mobile Ads' RewardItem: the amount a watched rewarded video pays.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
