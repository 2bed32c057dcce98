// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.ads.model;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;

public interface BannerAdCallback {
    void onBannerAdLoaded(AdSize adSize);

    void onAdFail();

    void onAdPaid(AdValue adValue);
}
