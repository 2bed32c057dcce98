// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads.rewarded;

/** The reward a user earned; the app reads nothing from it. */
public interface RewardItem {
}
