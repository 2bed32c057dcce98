// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads;

/** Receives the events of a banner; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
