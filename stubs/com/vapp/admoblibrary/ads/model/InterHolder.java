// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.ads.model;

/** Holds the interstitial ad unit id and whether an interstitial is loaded and not yet shown. */
public class InterHolder {
    private final String ads;
    private boolean loaded;

    public InterHolder(String ads) {
        this.ads = ads;
    }

    public String getAds() {
        return ads;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
