/*
 * Wraps the Google Mobile Ads rewarded-ad API behind one callback interface. The only shared state
 * is rewardedAd: a load stores the ad there, isAdLoaded reads it, and showRewardedAd takes it. A
 * caller loads, waits for onAdLoaded, then shows. Showing with nothing stored starts a load
 * instead and returns, so the caller must show again after onAdLoaded.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and shows one rewarded ad at a time. A shown ad is used up, so the next show needs a new
 * load.
 */
public class AdManager {

    private static final String REWARDED_AD_UNIT_ID = "rewarded_generation";

    /**
     * Null until a load succeeds, after a failed load, and once an ad is handed to show.
     */
    private RewardedAd rewardedAd;

    public interface RewardedAdCallback {
        void onAdLoaded();

        void onAdFailedToLoad(LoadAdError error);

        void onUserEarnedReward();

        void onAdClosed();
    }

    public void loadRewardedAd(Activity activity, RewardedAdCallback callback) {
        RewardedAd.load(activity, REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        callback.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Also drops any ad stored by an earlier load, so isAdLoaded turns false
                        // after a failed reload.
                        rewardedAd = null;
                        callback.onAdFailedToLoad(error);
                    }
                });
    }

    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    /**
     * Without a loaded ad, a new load is started and the callback hears of it through
     * onAdLoaded or onAdFailedToLoad.
     */
    public void showRewardedAd(Activity activity, RewardedAdCallback callback) {
        if (rewardedAd == null) {
            loadRewardedAd(activity, callback);
            return;
        }
        RewardedAd ad = rewardedAd;
        // Cleared before showing, so a second call before this ad closes cannot show the same
        // used-up ad; that call loads a new one instead.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                // A show failure is wrapped as a load error with the same code and message, so
                // callers handle both failures in one place.
                callback.onAdFailedToLoad(new LoadAdError(error.getCode(), error.getMessage(), "", error, null));
            }
        });
        ad.show(activity, rewardItem -> callback.onUserEarnedReward());
    }
}
