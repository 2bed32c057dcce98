// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads;

/** Value of a paid event. The stand-in never earns, so none is ever created by it. */
public final class AdValue {
    private AdValue() {
    }
}
