// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.ads;

public interface AdsInterCallBack {
    void onEventClickAdClosed();

    void onAdFail(String error);
}
