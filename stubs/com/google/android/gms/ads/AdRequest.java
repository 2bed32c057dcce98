// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads;

/** A request carries nothing here: the stand-in never contacts a network. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
