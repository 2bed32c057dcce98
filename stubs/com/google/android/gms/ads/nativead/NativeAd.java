// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad. It carries no assets: the stand-in shows the app's own layout instead. */
public abstract class NativeAd {
}
