package com.ObraRel.Damj_Sowar_2019.Utility

import android.app.Activity
import android.content.Context
import com.vapp.admoblibrary.ads.AdLoadCallback
import com.vapp.admoblibrary.ads.AdmodUtils
import com.vapp.admoblibrary.ads.AdsInterCallBack
import com.vapp.admoblibrary.ads.model.InterHolder
import com.vapp.admoblibrary.ads.model.NativeHolder

/**
 * The app's shared interstitial and native ad slots. A shown interstitial is used up, so the next
 * show needs a new loadInter.
 */
object AdsManager {
    val interholder = InterHolder("YOUR_INTERSTITIAL_AD_UNIT_ID")
    val nativeHolder = NativeHolder("YOUR_NATIVE_AD_UNIT_ID")

    fun loadInter(context: Context, interHolder: InterHolder) {
        AdmodUtils.loadAndGetAdInterstitial(context, interHolder, object : AdLoadCallback {
            override fun onAdLoaded() {
            }

            override fun onAdFail() {
            }
        })
    }

    /** The listener hears once, when the ad is closed or could not be shown. */
    fun showAdInter(activity: Activity, interHolder: InterHolder, adListener: AdListener) {
        AdmodUtils.showAdInterstitialWithCallbackNotLoadNew(activity, interHolder, 10000, object : AdsInterCallBack {
            override fun onEventClickAdClosed() {
                adListener.onAdClosedOrFailed()
            }

            override fun onAdFail(error: String) {
                adListener.onAdClosedOrFailed()
            }
        }, true)
    }

    interface AdListener {
        fun onAdClosedOrFailed()
    }
}
