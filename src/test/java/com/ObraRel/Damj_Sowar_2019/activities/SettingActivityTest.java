/*
 * Drives SettingActivity under Robolectric by clicking its rows and reading, from the shadow
 * activity's queue of started activities, the intent each click sends. The first test checks every
 * row's target. It then leaves only a browser that takes http and https, so the rows aimed at a
 * market scheme or a specific app package must fall back to web addresses. The second removes the
 * active network and checks that the link rows start nothing and only toast. The third seeds
 * downloaded packs and font files and checks what the two clear rows delete and keep.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.Utility.Librar;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The settings rows: links, share, feedback mail, the offline branch and the two clear rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each test assigns this before its first click, since click reads it.
     */
    private SettingActivity settings;

    /**
     * Clicks the view with the given id and returns the oldest intent still queued, or null when
     * nothing was started; a stale intent left from an earlier click would be returned first.
     */
    private Intent click(int row) {
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void eachRowSendsItsIntent() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs the pending main-looper tasks so the banner added after setup is in its container
        // before the instanceof check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) settings.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        // The fragment banner finds its container in a view and builds the ad with the view's activity.
        Librar.getInstance().BannerAd_Fragment(settings.findViewById(android.R.id.content));
        // The ad view's context is the activity itself, so BannerAd_Fragment found the activity
        // through the content view it was given.
        assertSame(settings, ((ViewGroup) settings.findViewById(R.id.banner)).getChildAt(0).getContext());

        assertEquals("market://details?id=com.ObraRel.Damj_Sowar_2019", click(R.id.rate).getDataString());
        // Share and feedback start a chooser, so the real send intent is the one wrapped in
        // EXTRA_INTENT.
        Intent share = click(R.id.share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ObraRel.Damj_Sowar_2019"));
        assertEquals("https://play.google.com/store/apps/dev?id=0", click(R.id.more_app).getDataString());
        Intent mail = click(R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body carries a SystemVersion entry whose value must equal the SDK level the
        // test runs at.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("SystemVersion:35"));
        assertEquals("https://policy.example/accueil", click(R.id.policy).getDataString());
        assertEquals("fb://page/100000000000000", click(R.id.facebook).getDataString());
        Intent instagram = click(R.id.instagram);
        // This row targets an app package instead of a data address, so the package is what is
        // checked.
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("http://twitter.com/example_studio1", click(R.id.twiter).getDataString());
        assertEquals("https://www.tiktok.com/@example_studio", click(R.id.tiktok).getDataString());

        // Without the Play Store and the Instagram app, rate and Instagram fall back to the browser.
        shadowOf(settings.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no registered activity resolves throws,
        // so this browser, whose filter takes only http and https VIEW intents, is the sole target
        // left for link rows.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(browser, web);
        while (shadowOf(settings).getNextStartedActivity() != null) ;
        // The store row must now use the https listing, the only form the browser resolves.
        assertEquals("https://play.google.com/store/apps/details?id=com.ObraRel.Damj_Sowar_2019",
                click(R.id.rate).getDataString());
        assertEquals("http://instagram.com/example_studio", click(R.id.instagram).getDataString());

        // The back arrow finishes the screen instead of starting another.
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void offlineTheLinkRowsOnlyShowNoInternet() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline state the link rows check before starting anything.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int row : new int[]{R.id.facebook, R.id.instagram, R.id.twiter, R.id.tiktok}) {
            // Reset per row so the previous row's toast cannot satisfy this row's check.
            ShadowToast.reset();
            assertNull(click(row));
            assertEquals(settings.getString(R.string.no_interten), ShadowToast.getTextOfLatestToast());
        }
        // The more-apps row is checked apart from the loop because its message is a literal text,
        // not the no_interten resource.
        assertNull(click(R.id.more_app));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearRowsDeleteDownloadedStickerPacksAndFonts() throws Exception {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Run before any pack exists: a missing or empty StickerPacks folder reports that nothing
        // was found.
        click(R.id.clear_assets);
        assertEquals("No downloaded assets found", ShadowToast.getTextOfLatestToast());

        // Packs live in StickerPacks under the external Downloads files dir; a nested pack folder
        // and a loose file test that removal reaches both.
        File packs = new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks");
        File pack = new File(packs, "pack1");
        assertTrue(pack.mkdirs());
        assertTrue(new File(pack, "sticker.png").createNewFile());
        assertTrue(new File(packs, "list.json").createNewFile());
        click(R.id.clear_assets);
        assertEquals("Downloaded assets cleared", ShadowToast.getTextOfLatestToast());
        // The StickerPacks folder itself is kept and only emptied.
        assertTrue(packs.isDirectory());
        assertEquals(0, packs.listFiles().length);

        File files = settings.getFilesDir();
        // Only the .ttf and .otf files count as fonts; notes.txt must survive the clear.
        for (String name : new String[]{"a.ttf", "b.otf", "notes.txt"}) {
            assertTrue(new File(files, name).createNewFile());
        }
        click(R.id.clear_fonts);
        assertEquals("Downloaded fonts cleared", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(files, "a.ttf").exists());
        assertFalse(new File(files, "b.otf").exists());
        assertTrue(new File(files, "notes.txt").exists());
    }
}
