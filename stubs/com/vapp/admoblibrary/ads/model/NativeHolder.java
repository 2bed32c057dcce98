// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.ads.model;

/** Holds the native ad unit id that a native slot loads from. */
public class NativeHolder {
    private final String ads;

    public NativeHolder(String ads) {
        this.ads = ads;
    }

    public String getAds() {
        return ads;
    }
}
