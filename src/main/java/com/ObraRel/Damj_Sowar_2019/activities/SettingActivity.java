/*
 * Builds a settings screen whose rows launch outside actions and delete downloaded files. The
 * outside actions are rating and sharing the app, opening store and social pages, the policy page
 * and a feedback email; the files are sticker-pack files and font files. onCreate inflates the
 * binding and sets up the top bar through TopViewController. It then shows a banner ad only when
 * the subscription manager reports no active subscription, and finally calls init, which routes
 * every row's clicks to onClick. onClick dispatches on the view id. Several link actions check
 * connectivity with Constants.isConnected first and show a toast when offline. Others catch a
 * failed startActivity and fall back to a web address instead.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.TopViewController;
import com.ObraRel.Damj_Sowar_2019.Utility.Librar;
import com.ObraRel.Damj_Sowar_2019.databinding.MenuActivityBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.utils.Constants;
import com.basic.common.extension.ActivityExtensionKt;

import java.io.File;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity implements View.OnClickListener {


    /**
     * Page address opened by openPolicy; it is static, so every instance of the screen shares the
     * same value.
     */
    static String policyUrl = "https://policy.example/accueil";

    /**
     * Assigned in onCreate before init reads its views, so init must not run earlier or it
     * dereferences null.
     */
    private MenuActivityBinding binding;



    /**
     * Reassigned in topViewConfig, so the controller that stays in use is the one configured
     * there.
     */
    private TopViewController topViewController;

    /**
     * Filled by SettingActivity_MembersInjector, but onCreate then assigns a new
     * SubscriptionManager built from the Application, and checkUserPremium reads that later
     * instance.
     */
    @Inject
    SubscriptionManager subscriptionManager;


    /**
     * Opens the developer page of the store, built from the store_name string resource; when
     * offline it shows a long toast instead of starting anything.
     */
    private void MoreApp() {
        if (Constants.isConnected(SettingActivity.this)) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id="+getString(R.string.store_name));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);

        } else {
            Toast.makeText(SettingActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Opens the profile page with a view intent when connected; otherwise it shows the no_interten
     * string as a short toast.
     */
    private void Twitter() {
        if (Constants.isConnected(SettingActivity.this)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://twitter.com/example_studio1"));
            startActivity(intent);
        } else {
            Toast.makeText(SettingActivity.this, getString(R.string.no_interten), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Upper-cases the first letter of the string and the first letter after each whitespace
     * character, leaving every other character as it is. Example: "samsung galaxy" gives "Samsung
     * Galaxy", and "pIXEL" gives "PIXEL". A null or empty input is returned unchanged because
     * TextUtils.isEmpty covers both cases.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            // A non-letter does not clear the flag, so "1abc" becomes "1Abc": the digit is
            // appended and the next letter is still upper-cased.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                // Skips the append below so the letter is not added a second time in its original
                // case.
                continue;
            } else if (Character.isWhitespace(c)) {
                // The whitespace itself still falls through and is appended on the next line.
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * Loads a banner only for users without an active subscription, so subscriptionManager must be
     * set before this runs.
     */
    private void checkUserPremium() {
        if(!subscriptionManager.hasActiveSubscription()) {
            Librar.getInstance().BannerAd_Normal(SettingActivity.this);
        }
    }
    /**
     * Empties the StickerPacks folder under the app's external downloads directory. For each
     * top-level directory it deletes the direct children first, because File.delete cannot remove
     * a non-empty directory. Results of delete are not checked, so the "cleared" toast follows the
     * loop whatever each call returned.
     */
    private void clearDownloadedAssets() {
        File downloadsDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks");

        if (downloadsDir.exists() && downloadsDir.isDirectory()) {
            // listFiles returns null on an I/O error, and Objects.requireNonNull turns that into a
            // NullPointerException.
            for (File file : Objects.requireNonNull(downloadsDir.listFiles())) {
                if (file.isDirectory()) {
                    for (File subFolder : Objects.requireNonNull(file.listFiles())) {
                        subFolder.delete();
                    }
                }
                file.delete();
            }
            Toast.makeText(this, "Downloaded assets cleared", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No downloaded assets found", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Deletes regular files in the internal files directory whose names end in ".ttf" or ".otf".
     * The match is case-sensitive, so "A.TTF" stays. The "cleared" toast appears whenever the
     * listing succeeds, even if no file matched; a null listing shows "No downloaded fonts found".
     */
    private void clearDownloadedFonts() {
        File downloadsDir = getFilesDir();

        File[] files = downloadsDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (file.getName().endsWith(".ttf") || file.getName().endsWith(".otf"))) {
                    file.delete();
                }
            }
            Toast.makeText(this, "Downloaded fonts cleared", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No downloaded fonts found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Example: manufacturer "samsung" with model "SM-G991B" gives "Samsung SM-G991B". When the
     * model already starts with the manufacturer, only the model is used, capitalized, which
     * avoids repeating the brand; startsWith is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Every row uses this activity as its listener, so all clicks arrive in onClick; it needs
     * binding to be inflated first.
     */
    private void init() {

        binding.rate.setOnClickListener(this);
        binding.shareApp.setOnClickListener(this);
        binding.moreApp.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.policy.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.instagram.setOnClickListener(this);
        binding.twiter.setOnClickListener(this);
        binding.tiktok.setOnClickListener(this);
        binding.clearAssets.setOnClickListener(this);
        binding.clearFonts.setOnClickListener(this);
    }

    private void openPolicy() {
        try {
            // Any failure, including having no app that can open the page, is swallowed, so the
            // tap silently does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(policyUrl)));
        } catch (Exception e) {
        }
    }

    /**
     * Sends plain text with a store details link built from getPackageName through a chooser;
     * exceptions are only printed.
     */
    private void shareOurApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the TikTok profile when connected, following the same pattern as Twitter.
     */
    private void tictok() {
        if (Constants.isConnected(SettingActivity.this)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.tiktok.com/@example_studio"));
            startActivity(intent);
        } else {
            Toast.makeText(SettingActivity.this, getString(R.string.no_interten), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The right button is built with visibility GONE, so its click toast cannot fire while it
     * stays hidden. The back arrow calls onBackPressed, which also plays the slide animation.
     */
    private void topViewConfig(){
        ViewtopBinding topBinding = ViewtopBinding.bind(findViewById(R.id.top_bar));
        topViewController = new TopViewController(topBinding);
        TopViewController.ButtonConfig buttonConfig = new TopViewController.ButtonConfig.Builder()
                .setRightButtonBackgroundColor(ContextCompat.getColor(this, R.color.black))
                .setRightButtonText("Save")
                .setRightButtonTextColor(ContextCompat.getColor(this, R.color.white))
                .setRightButtonVisibility(View.GONE)
                .setRightButtonOnClickListener(v -> {
                    // Handle right button click
                    Toast.makeText(this, "Button clicked!", Toast.LENGTH_SHORT).show();
                })
                .build();

        // Configure the top view

        TopViewController.TopViewConfig topConfig = new TopViewController.TopViewConfig.Builder()
                .setTitle(getString(R.string.app_name))
                .setTitleColor(ContextCompat.getColor(this, R.color.white))
                .setBackClickListener(v -> onBackPressed())
                .setBackButtonTintColor(ContextCompat.getColor(this, R.color.white))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                .setButtonConfig(buttonConfig)
                .build();

        topViewController.configure(topConfig);
    }

    /**
     * Fills an email body with the device name, SDK level and screen size in pixels, addressed to
     * the email string resource. The subject is the app name followed directly by versionName with
     * no separator: name "App" with version "1.2" gives "App1.2".
     */
    public void SendFeedBack() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        PackageManager manager = getApplicationContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String version = info.versionName;
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{SettingActivity.this.getResources().getString(R.string.email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + version);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n Device :" + getDeviceName() + "\n SystemVersion:" + Build.VERSION.SDK_INT
                + "\n Display Height  :" + height + "px\n Display Width  :" + width + "px\n\n Please write your problem to us we will try our best to solve it ..\n");
        try {
            // The chooser's ActivityNotFoundException is turned into a short toast.
            startActivity(Intent.createChooser(emailIntent, "Send FeedBack..."));
        } catch (ActivityNotFoundException exp) {
            Constants.ShowToastShort(SettingActivity.this, "There is no email client installed.");
        }
    }

    /**
     * Tries the app deep link for the page id first; any exception falls back to the web page, and
     * that fallback is not wrapped in its own try.
     */
    public void openFacebook() {
        if (Constants.isConnected(SettingActivity.this)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio")));
            }
        } else {
            Toast.makeText(SettingActivity.this, getString(R.string.no_interten), Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoinstagram() {
        if (Constants.isConnected(SettingActivity.this)) {
            Uri uri = Uri.parse("http://instagram.com/_u/example_studio");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to the Instagram package makes it resolve only when that app is
            // installed; otherwise ActivityNotFoundException leads to the plain web profile.
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_studio")));
            }
        } else {
            Toast.makeText(SettingActivity.this, getString(R.string.no_interten), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the custom slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.anim_slide_up, R.anim.slide_down);
        finish();
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the branches is ignored.
        int id = v.getId();
        if (id == R.id.rate) {
            redirectToPlayStore();

        } else if (id == R.id.share_app) {
            shareOurApp();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.feedback) {
            SendFeedBack();
        } else if (id == R.id.policy) {
            openPolicy();
        } else if (id == R.id.facebook) {
            openFacebook();
        } else if (id == R.id.instagram) {
            gotoinstagram();
        } else if (id == R.id.twiter) {
            Twitter();
        }else if (id == R.id.tiktok) {
            tictok();
        }else if (id == R.id.clear_assets) {
            clearDownloadedAssets();
        }else if (id == R.id.clear_fonts) {
            clearDownloadedFonts();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call precedes
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityExtensionKt.transparent(this);
        ActivityExtensionKt.hideSystemBars(this);
        ActivityExtensionKt.lightStatusBar(this);
        binding = MenuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Overwrites the field filled by injection, so later calls use this instance.
        subscriptionManager = new SubscriptionManager(getApplication());

        ViewtopBinding topBinding = ViewtopBinding.bind(findViewById(R.id.top_bar));
        topViewController = new TopViewController(topBinding);

        topViewConfig();
        // Runs after setContentView so the banner has a laid-out screen to attach to.
        checkUserPremium();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
    /**
     * The market scheme opens the store app; if no app handles it, the same details page opens
     * through https instead.
     */
    public void redirectToPlayStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
