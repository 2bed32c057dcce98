// Stand-in for AdmobLibrary com.vapp.admoblibrary (not served / cannot run on the JVM): only the members this app calls.
package com.vapp.admoblibrary.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.vapp.admoblibrary.ads.admobnative.enumclass.CollapsibleBanner;
import com.vapp.admoblibrary.ads.admobnative.enumclass.GoogleENative;
import com.vapp.admoblibrary.ads.model.BannerAdCallback;
import com.vapp.admoblibrary.ads.model.InterHolder;
import com.vapp.admoblibrary.ads.model.NativeHolder;

/**
 * Ad helpers. Nothing contacts a network: every load succeeds, banners are the plain views of
 * the AdView stand-in, and callbacks run on the main thread after the current task.
 */
public class AdmodUtils {
    private static final String TAG = "AdmodUtils";

    public interface BannerCallBack {
        void onLoad();

        void onFailed();

        void onPaid(AdValue adValue, AdView adView);
    }

    /** Adaptive banner across the screen width. */
    public static void loadAdBanner(Activity activity, String bannerId, ViewGroup viewGroup,
                                    BannerCallBack callback) {
        showBanner(activity, bannerId, adaptiveSize(activity), viewGroup, new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onLoad();
            }
        });
    }

    /** Medium rectangle (300x250) banner. */
    public static void loadAdBanner_Rec(Activity activity, String bannerId, ViewGroup viewGroup,
                                        BannerCallBack callback) {
        showBanner(activity, bannerId, AdSize.MEDIUM_RECTANGLE, viewGroup, new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onLoad();
            }
        });
    }

    /**
     * Collapsible adaptive banner. The anchor only places the real SDK's collapse button, which
     * the plain stand-in view does not have.
     */
    public static void loadAdBannerCollapsible(Activity activity, String bannerId,
                                               CollapsibleBanner anchor, ViewGroup viewGroup,
                                               BannerAdCallback callback) {
        AdSize adSize = adaptiveSize(activity);
        showBanner(activity, bannerId, adSize, viewGroup, new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onBannerAdLoaded(adSize);
            }
        });
    }

    /** Same as loadAdBannerCollapsible (the stand-in has no shimmer placeholder either way). */
    public static void loadAdBannerCollapsibleNoShimmer(Activity activity, String bannerId,
                                                        CollapsibleBanner anchor,
                                                        ViewGroup viewGroup,
                                                        BannerAdCallback callback) {
        loadAdBannerCollapsible(activity, bannerId, anchor, viewGroup, callback);
    }

    /**
     * Inflates the given native layout into the container and reports the load. The size only
     * picks the real library's loading placeholder, which the stand-in does not show.
     */
    public static void loadAndShowNativeAdsWithLayoutMultiAds(Activity activity,
                                                              NativeHolder nativeHolder,
                                                              ViewGroup viewGroup, int layout,
                                                              GoogleENative size,
                                                              NativeAdCallback callback) {
        NativeAd nativeAd = new NativeAd() {
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d(TAG, "Stand-in native ad for " + nativeHolder.getAds());
            viewGroup.removeAllViews();
            viewGroup.addView(activity.getLayoutInflater().inflate(layout, viewGroup, false));
            viewGroup.setVisibility(View.VISIBLE);
            callback.onLoadedAndGetNativeAd(nativeAd);
            callback.onNativeAdLoaded();
        });
    }

    /** Loads a rewarded interstitial; the stand-in load always succeeds. */
    public static void loadAdInterstitialReward(Activity activity, String adId,
                                                AdLoadCallback callback) {
        Log.d(TAG, "Stand-in rewarded interstitial loaded for " + adId);
        new Handler(Looper.getMainLooper()).post(callback::onAdLoaded);
    }

    /** Loads an interstitial into the holder; the stand-in load always succeeds. */
    public static void loadAndGetAdInterstitial(Context context, InterHolder interHolder,
                                                AdLoadCallback callback) {
        Log.d(TAG, "Stand-in interstitial loaded for " + interHolder.getAds());
        interHolder.setLoaded(true);
        new Handler(Looper.getMainLooper()).post(callback::onAdLoaded);
    }

    /**
     * Shows the holder's interstitial without loading a new one. The stand-in has no screen: a
     * loaded ad is used up and reported closed at once; with none loaded the show fails. The
     * timeout and loading dialog only matter to the real library.
     */
    public static void showAdInterstitialWithCallbackNotLoadNew(Activity activity,
                                                                InterHolder interHolder,
                                                                long timeout,
                                                                AdsInterCallBack callback,
                                                                boolean enableLoadingDialog) {
        boolean loaded = interHolder.isLoaded();
        interHolder.setLoaded(false);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded) {
                callback.onEventClickAdClosed();
            } else {
                callback.onAdFail("No interstitial loaded for " + interHolder.getAds());
            }
        });
    }

    private static void showBanner(Activity activity, String bannerId, AdSize adSize,
                                   ViewGroup viewGroup, AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(adSize);
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        viewGroup.setVisibility(View.VISIBLE);
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private static AdSize adaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
