// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onLoadedAndGetNativeAd(NativeAd ad);

    void onNativeAdLoaded();

    void onAdFail(String error);

    void onAdPaid(AdValue adValue);
}
