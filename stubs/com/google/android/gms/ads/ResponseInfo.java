// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads;

/** What served an ad; nothing here reads it. */
public class ResponseInfo {
}
