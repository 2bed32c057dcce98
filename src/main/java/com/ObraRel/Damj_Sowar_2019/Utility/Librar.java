/*
 * Gathers app-wide helpers for an Android activity: a GDPR consent flow, push-notification setup,
 * banner, native, interstitial and rewarded ads, and a Play in-app update check. Most ad methods
 * find a FrameLayout by a fixed resource id (R.id.banner or R.id.nativeAds) in the given activity
 * or view, then hand it to AdmodUtils along with a fixed ad unit string or a holder from
 * AdsManager. Consent starts at GDPR_LOADER, which stores the ConsentInformation that loadForm
 * later reads, so GDPR_LOADER must run first. The update check creates the AppUpdateManager and
 * install listener that onStateUpdate, onStop, onDestroy and unregisterUpdateListener use
 * afterwards. Some of its failure paths open one of three AlertDialogs.
 */
package com.ObraRel.Damj_Sowar_2019.Utility;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ObraRel.Damj_Sowar_2019.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.internal.zzy;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.vapp.admoblibrary.ads.AdLoadCallback;
import com.vapp.admoblibrary.ads.AdmodUtils;
import com.vapp.admoblibrary.ads.NativeAdCallback;
import com.vapp.admoblibrary.ads.admobnative.enumclass.CollapsibleBanner;
import com.vapp.admoblibrary.ads.admobnative.enumclass.GoogleENative;
import com.vapp.admoblibrary.ads.model.BannerAdCallback;
import com.vapp.admoblibrary.utils.Utils;

/**
 * Extends AppCompatActivity, so the lifecycle overrides below run when it is started as an
 * activity, while getInstance also hands out an object built with new for use as a helper.
 */
public  class Librar extends AppCompatActivity {
    /**
     * Created on the first getInstance call and returned on every call after that.
     */
    private static Librar instance;
    /**
     * Set by GDPR_LOADER and read by loadForm and its callbacks to decide whether to show the
     * form; it stays null until GDPR_LOADER has run.
     */
    public ConsentInformation consentInformation;

    /**
     * Created in checkAppUpdate and null before then, which is why every unregister path checks it
     * first.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Tags the immediate-update flow started in checkAppUpdate so that onActivityResult can pick
     * its result out from other requests.
     */
    private static final int UPDATE_REQUEST_CODE = 1009;
    /**
     * The default listener forwards to onStateUpdate. checkAppUpdate replaces it with a logging
     * wrapper before registering, and unregistering uses whatever object this field holds at that
     * moment.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = state -> onStateUpdate(state);
    /**
     * Assigned at most once, on API 33 and above, so repeated update checks register no second
     * receiver.
     */
    private BroadcastReceiver updateReceiver;
    /**
     * Converts the screen width from pixels to dp, the unit the adaptive banner call takes: a 1080
     * px wide screen at density 2.625 gives 411 dp, because the int cast drops the fraction of
     * 411.43.
     */
    private AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive banner
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    /**
     * Returns one shared object, built with new on the first call and reused after that, instead
     * of an activity started by the system.
     */
    public static Librar getInstance() {
        if (instance == null) {
            instance = new Librar();
        }
        return instance;
    }

    /**
     * Requests a fresh consent status without tagging the user as under the age of consent. It
     * moves on to loadForm only when the update succeeds and a form is available; a failed update
     * is ignored, so no form loads.
     */
    public void GDPR_LOADER(Activity activity) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                if (consentInformation.isConsentFormAvailable()) {
                    loadForm(activity);
                }
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
            }
        });
    }

    /**
     * Ensures initOneSignal runs on the main thread. When called from the main looper it runs at
     * once; from any other thread it is posted to a main-thread Handler and runs later.
     */
    public void initializeOneSignal(final Activity activity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initOneSignal(activity);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initOneSignal(activity);
                }
            });
        }
    }
    // OneSignal Initialization
    private void initOneSignal(Activity activity) {
        // Enable OneSignal Logging
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        // The permission request that follows passes Continue.none(), so its outcome is not
        // observed here.
        OneSignal.initWithContext(activity, "YOUR_ONESIGNAL_APP_ID");
        // Requesting Notification Permission
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }
    /**
     * Loads an interstitial into AdsManager's shared holder; ShowInterstitial calls this again
     * after each close or failure so that the next ad is ready.
     */
    public void LoadInterstitial(Context context){
        AdsManager.INSTANCE.loadInter(context,AdsManager.INSTANCE.getInterholder());
    }
    /**
     * Builds an adaptive AdView by hand inside the banner container found in v. It hides the
     * container when loading fails and shows it once an ad arrives.
     */
    public void loadBannerFragment(Activity activity, View v) {


        final FrameLayout layout = v.findViewById(R.id.banner);

        // Any exception thrown while creating, adding or loading the view is caught here and not
        // rethrown, so callers get no sign of it.
        try {
            AdView adView = new AdView(activity) ;
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID"); // id ads
            layout.addView(adView);
            // The width comes from getAdSize, so the banner spans the screen width in dp for the
            // current orientation.
            adView.setAdSize(getAdSize(activity));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // GONE rather than INVISIBLE, so the empty container takes up no space in the
                    // layout.
                    layout.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    layout.setVisibility(View.VISIBLE);
                }

            });

        } catch (Exception e ) {

        }

    }
    /**
     * Loads the consent form and shows it only while the status is REQUIRED. After each dismissal
     * it calls itself again. If consent was given, the status is no longer REQUIRED, so the fresh
     * form loads but is not shown, which ends the cycle; otherwise the form shows again. It reads
     * consentInformation, so GDPR_LOADER must have set it.
     */
    public void loadForm(Activity activity) {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(activity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(@Nullable FormError formError) {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                    }
                                    loadForm(activity);
                                }
                            });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
    /**
     * Finds the nativeAds container in the activity and loads a medium unified native ad from
     * AdsManager's holder into it, using the given layout value. Only the paid callback acts: it
     * passes the ad value's text to Utils.showMessenger.
     */
    public void LoadNativeAd(Activity activity, int layout){
        final FrameLayout nativeAdsContainer = activity.findViewById(R.id.nativeAds);
        AdmodUtils.loadAndShowNativeAdsWithLayoutMultiAds(activity, AdsManager.INSTANCE.getNativeHolder(), nativeAdsContainer,layout,
                GoogleENative.UNIFIED_MEDIUM, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded() {

                    }

                    @Override
                    public void onAdFail(String error) {

                    }

                    @Override
                    public void onAdPaid(com.google.android.gms.ads.AdValue adValue) {
                        Utils.getInstance().showMessenger(activity, adValue.toString());
                    }

                    @Override
                    public void onLoadedAndGetNativeAd(NativeAd ad) {

                    }
                });


    }
    /**
     * Shows the held interstitial. On close or failure it first starts loading the next
     * interstitial and then tells the caller through listener.
     */
    public void ShowInterstitial(Activity activity, AdCloseListener listener){
        AdsManager.INSTANCE.showAdInter(activity, AdsManager.INSTANCE.getInterholder(), new AdsManager.AdListener() {
            @Override
            public void onAdClosedOrFailed() {
                LoadInterstitial(activity);
                listener.onAdClosed();
            }
        });
    }
    /**
     * Callback for ShowInterstitial, fired whether the ad closed or failed to show, so callers
     * continue the same way in both cases.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Collapsible banner anchored to TOP in the activity's banner container; all three callbacks
     * are empty.
     */
    public void BannerAd_Normalx(Activity activity){
        FrameLayout frameLayout  = activity.findViewById(R.id.banner);
        AdmodUtils.loadAdBannerCollapsible(activity,"YOUR_BANNER_AD_UNIT_ID",CollapsibleBanner.TOP,frameLayout,new BannerAdCallback() {

            @Override
            public void onBannerAdLoaded(AdSize adSize) {

            }

            @Override
            public void onAdFail() {

            }

            @Override
            public void onAdPaid(com.google.android.gms.ads.AdValue adValue) {

            }
        });
    }

    /**
     * Plain banner in the activity's banner container, loaded through AdmodUtils; load, failure
     * and paid events are not handled.
     */
    public void BannerAd_Normal(Activity activity){
        FrameLayout frameLayout  = activity.findViewById(R.id.banner);
        AdmodUtils.loadAdBanner(activity, "YOUR_BANNER_AD_UNIT_ID", frameLayout, new AdmodUtils.BannerCallBack() {
            @Override
            public void onLoad() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onPaid(@Nullable com.google.android.gms.ads.AdValue adValue, @Nullable AdView adView) {

            }
        });
    }

    /**
     * Same as BannerAd_Normal but loaded through loadAdBanner_Rec, with the same container id and
     * ad unit string.
     */
    public void BannerAd_Normal_Rectangle(Activity activity){
        FrameLayout frameLayout  = activity.findViewById(R.id.banner);
        AdmodUtils.loadAdBanner_Rec(activity, "YOUR_BANNER_AD_UNIT_ID", frameLayout, new AdmodUtils.BannerCallBack() {
            @Override
            public void onLoad() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onPaid(@Nullable com.google.android.gms.ads.AdValue adValue, @Nullable AdView adView) {

            }
        });
    }
    /**
     * Looks up the banner container inside the given view rather than in an activity. It passes
     * the view's activity as the context.
     */
    public void BannerAd_Fragment(View view){
        FrameLayout frameLayout  = view.findViewById(R.id.banner);
        // The cast requires the view's context to be an Activity; a view inflated with any other
        // context, such as a wrapper, makes it throw ClassCastException.
        AdmodUtils.loadAdBanner((Activity) view.getContext(), "YOUR_BANNER_AD_UNIT_ID",
                frameLayout, new AdmodUtils.BannerCallBack() {
                    @Override
                    public void onLoad() {

                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onPaid(@Nullable com.google.android.gms.ads.AdValue adValue,
                                       @Nullable AdView adView) {

                    }
                });
    }


    /**
     * Collapsible banner anchored to BOTTOM through the no-shimmer loader; as in the other banner
     * helpers, its events are ignored.
     */
    public void BannerAd_CollapsibleNoShimmer(Activity activity){
        FrameLayout frameLayout  = activity.findViewById(R.id.banner);
        AdmodUtils.loadAdBannerCollapsibleNoShimmer(activity,"YOUR_BANNER_AD_UNIT_ID",
                CollapsibleBanner.BOTTOM,frameLayout ,new BannerAdCallback() {

                    @Override
                    public void onBannerAdLoaded(AdSize adSize) {

                    }


                    @Override
                    public void onAdFail() {

                    }

                    @Override
                    public void onAdPaid(com.google.android.gms.ads.AdValue adValue) {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode ==  UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("UpdateFlow", "Update flow failed! Result code: " + resultCode);
            } else {
                Log.d("UpdateFlow", "Update flow completed successfully.");
            }
        }
    }


    /**
     * Detaches the install-state listener; the checks make it a no-op before checkAppUpdate has
     * run.
     */
    public void unregisterUpdateListener() {
        if (appUpdateManager != null) {
            if (installStateUpdatedListener != null) {
                appUpdateManager.unregisterListener(installStateUpdatedListener);
            }
        }
    }

    /**
     * Logs every install state. INSTALLED and FAILED are end states, so the listener is removed
     * there to stop further callbacks; DOWNLOADED only logs, and nothing here triggers an install.
     */
    private void onStateUpdate(InstallState state) {
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADED:
                Log.i("UpdateListener", "Download complete");
                break;
            case InstallStatus.INSTALLED:
                Log.i("UpdateListener", "Update installed");
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
                break;
            case InstallStatus.FAILED:
                Log.i("UpdateListener", "Update failed with error code: " + state.installErrorCode());
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
                break;
            default:
                Log.i("UpdateListener", "InstallStateUpdatedListener: State: " + state.installStatus());
                break;
        }
    }

    /**
     * True only for ConnectionResult.SUCCESS; any other status, such as missing or out of date,
     * counts as unavailable.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Checks for a Play update and starts the IMMEDIATE flow when one is available and allowed.
     * Without Play services it shows a dialog and returns before creating the manager. Each call
     * stores a new AppUpdateManager and listener in the fields.
     */
    public void checkAppUpdate(Activity activity) {
        if (!isGooglePlayServicesAvailable(activity)) {
            showGooglePlayServicesError(activity);
            return;
        }

        appUpdateManager = AppUpdateManagerFactory.create(activity);
        // The wrapper logs DOWNLOADED an extra time, then hands every state to onStateUpdate.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("UpdateCheck", "An update has been downloaded.");
            }
            onStateUpdate(state);
        };
        // On API 33 and above, only a receiver for "custom.intent.filter" is registered, with an
        // empty body, once on the application context. The install-state listener is registered only below API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (updateReceiver == null) {
                updateReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                    }
                };
                activity.getApplicationContext().registerReceiver(updateReceiver, new IntentFilter("custom.intent.filter"), Context.RECEIVER_EXPORTED);
            }
        } else {
            appUpdateManager.registerListener(installStateUpdatedListener);
        }

        // The info query is asynchronous, so both listeners below run later, after this method has
        // returned.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            Log.d("UpdateCheck", "Update Availability: " + appUpdateInfo.updateAvailability());
            Log.d("UpdateCheck", "Available Version Code: " + appUpdateInfo.availableVersionCode());

            // Both conditions must hold. An available update that allows only flexible installs
            // starts nothing, and so does any other availability, such as an update already in
            // progress.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                try {
                    // The result goes to the onActivityResult of the activity passed in, so this
                    // class's handler logs it only when that activity is a Librar.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            UPDATE_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    Log.e("UpdateCheck", "Error starting update flow", e);
                }
            }
        });

        // Only two failures get a dialog: an InstallException with error code -10, and a zzy.
        // Every other error is only logged.
        appUpdateInfoTask.addOnFailureListener(e -> {
            Log.e("UpdateCheck", "Error checking for update", e);
            if (e instanceof InstallException) {
                int errorCode = ((InstallException) e).getErrorCode();
                if (errorCode == -10) {
                    Log.e("UpdateCheck", "The app is not owned by any user on this device.");
                    showAppNotOwnedMessage(activity);
                }
            } else if (e instanceof zzy) {
                Log.e("UpdateCheck", "Failed to bind to the service.");
                showServiceBindErrorMessage(activity);
            }
        });
    }

    /**
     * Offers to open the market page for the Play services package; Cancel only dismisses the
     * dialog.
     */
    private void showGooglePlayServicesError(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Google Play Services Error")
                .setMessage("Google Play Services are not available or up-to-date. Please update Google Play Services and try again.")
                .setPositiveButton("Update", (dialog, which) -> {
                    activity.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.google.android.gms"))
                    );
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Retry reruns checkAppUpdate, which starts again from the Play services check and builds a
     * new manager.
     */
    private void showServiceBindErrorMessage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Service Error")
                .setMessage("Failed to connect to the update service. Please ensure Google Play Services are up to date and try again.")
                .setPositiveButton("Retry", (dialog, which) -> checkAppUpdate(activity)) // Retry the update check
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Opens the app's own store page through a web address built from its package name, rather
     * than through the market scheme.
     */
    private void showAppNotOwnedMessage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Update Unavailable")
                .setMessage("This app needs to be installed from the Google Play Store to receive updates.")
                .setPositiveButton("Open Play Store", (dialog, which) -> {
                    // Redirect to the Play Store
                    activity.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                    );
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (appUpdateManager != null) {
            unregisterUpdateListener();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);

        }
    }

    /**
     * Loads a rewarded interstitial through AdmodUtils with a fixed ad unit string; both callbacks
     * are empty.
     */
    public void Load_RewardedAd(Activity activity){
        AdmodUtils.loadAdInterstitialReward(activity, "YOUR_REWARDED_AD_UNIT_ID", new AdLoadCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFail() {

            }
        });
    }
}
