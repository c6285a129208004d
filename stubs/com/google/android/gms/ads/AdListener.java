// Stand-in for Google Mobile Ads' AdListener: callbacks of a banner or interstitial ad; the stand-in ads only
// ever report onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
