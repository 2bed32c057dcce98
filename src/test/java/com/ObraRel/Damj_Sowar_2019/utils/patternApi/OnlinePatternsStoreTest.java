/*
 * Robolectric tests that drive the online pattern store against StandInServers on port 8765,
 * started before each test and stopped after it. openStore builds the store and waits until both
 * packs are bound as rows, so row can read their views. files lists what a pack download wrote
 * under the app's external files folder, which lets the tests check downloads by file count. The
 * tests cover the list and a free download reaching the collage strip, a failing fetch, the
 * premium dialog's two paths, and the detail screen's permission-then-download flow.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static com.ObraRel.Damj_Sowar_2019.activities.ImageListActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.collagelist.CollageActivity;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.ActivityPlans;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServers;

/** The online pattern store as started: the list, downloads, the premium gate and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePatternsStoreTest {

    /**
     * Replaced for each test; the server-error test stops it itself and sets it to null.
     */
    private StandInServers servers;

    @Before
    public void startServers() throws Exception {
        // The server-error test binds this same port with a failing server, so the port must
        // match.
        servers = StandInServers.start(8765);
    }

    @After
    public void stopServers() {
        // Null when the server-error test has already stopped the servers, so they are not stopped
        // twice.
        if (servers != null) servers.stop();
    }

    private static OnlinePatternsStoreActivity openStore() throws Exception {
        OnlinePatternsStoreActivity store = Robolectric.buildActivity(OnlinePatternsStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerView);
        // Waits for both items in the adapter and both child views laid out, so
        // findViewHolderForAdapterPosition in row finds a bound holder.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return store;
    }

    private static View row(Activity store, int position) {
        // Only valid once the row is laid out, as after openStore; otherwise the holder lookup can
        // return null.
        return ((RecyclerView) store.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String[] files(String pack) {
        // Before any download the pack folder does not exist, list returns null, and this yields
        // an empty array so the count is 0.
        String[] names = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "PatternPacks/" + pack).list();
        return names == null ? new String[0] : names;
    }

    @Test
    public void theStoreListsBothPacksAndTheFreeOneDownloadsIntoTheCollageStrip() throws Exception {
        OnlinePatternsStoreActivity store = openStore();
        assertEquals("Stripes", ((TextView) row(store, 0).findViewById(R.id.pattern_name_text_view)).getText().toString());
        assertEquals("Solids", ((TextView) row(store, 1).findViewById(R.id.pattern_name_text_view)).getText().toString());
        // Solids is the locked pack: its row shows the lock icon, and the premium test below opens
        // its dialog.
        assertEquals(View.VISIBLE, row(store, 1).findViewById(R.id.proLockIcon).getVisibility());
        // A name detached and attached again, as in a recycled row, leaves no extra lifecycle observer.
        View name = row(store, 0).findViewById(R.id.pattern_name_text_view);
        ViewGroup parent = (ViewGroup) name.getParent();
        // Count taken before the name view is detached and attached again, then compared after.
        int observers = ((LifecycleRegistry) store.getLifecycle()).getObserverCount();
        parent.removeView(name);
        parent.addView(name, 0);
        assertEquals(observers, ((LifecycleRegistry) store.getLifecycle()).getObserverCount());

        // Tapping the free pack's button downloads at once; the success toast marks the end of the
        // download.
        row(store, 0).findViewById(R.id.btnCover).performClick();
        waitFor(() -> store.getString(R.string.patterns_downloaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, files("Stripes").length);
        assertEquals(store.getString(R.string.downloaded),
                ((TextView) row(store, 0).findViewById(R.id.download_button)).getText().toString());

        Intent intent = new Intent(store, CollageActivity.class).putStringArrayListExtra("paths",
                new ArrayList<>(List.of(photo("blue.png", Color.BLUE, Color.BLUE))));
        // Built after the download so the collage screen lists the new pack's patterns.
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        // The three bundled patterns, then the pack's three.
        assertEquals(6, ((RecyclerView) collage.findViewById(R.id.recyclerView_pattern)).getAdapter().getItemCount());
    }

    @Test
    public void aServerErrorShowsTheFetchError() throws Exception {
        // Stopped first to free port 8765 for the failing server, and set to null so stopServers
        // skips it.
        servers.stop();
        servers = null;
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends the 500 status with no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            OnlinePatternsStoreActivity store = Robolectric.buildActivity(OnlinePatternsStoreActivity.class).setup().get();
            waitFor(() -> "Failed to fetch patterns".equals(ShadowToast.getTextOfLatestToast()));
            // A failed fetch leaves the list empty.
            assertEquals(0, ((RecyclerView) store.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        } finally {
            // Frees the port even when an assertion above fails.
            failing.stop(0);
        }
    }

    @Test
    public void theProPackOffersTheUpgradeOrARewardedAdToNonSubscribers() throws Exception {
        OnlinePatternsStoreActivity store = openStore();
        row(store, 1).findViewById(R.id.btnCover).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertEquals(store.getString(R.string.premium_pattern_pack),
                ((TextView) premium.findViewById(R.id.dialog_title)).getText().toString());
        // Choosing the upgrade opens the plans screen and downloads nothing, so Solids still has
        // no files.
        premium.findViewById(R.id.premium).performClick();
        assertEquals(ActivityPlans.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, files("Solids").length);

        // The dialog is opened again for the rewarded-ad path; the rewarded ad's reward, posted to
        // the main thread, starts the download.
        row(store, 1).findViewById(R.id.btnCover).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad_button).performClick();
        waitFor(() -> store.getString(R.string.patterns_downloaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, files("Solids").length);
    }

    @Test
    public void theDetailScreenAsksForThePermissionAndDownloadsThePack() throws Exception {
        OnlinePatternsStoreActivity store = openStore();
        // Tapping a row starts the detail screen; the test builds it from the started intent.
        row(store, 0).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        DetailPatternsActivity detail = Robolectric.buildActivity(DetailPatternsActivity.class, next).setup().get();
        assertEquals("Stripes", ((TextView) detail.findViewById(R.id.titleText)).getText().toString());

        detail.findViewById(R.id.btn_cover).performClick();
        // Without the permission the first tap only requests it and writes no files.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, files("Stripes").length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The grant is set on the application, then delivered by hand with request code 1 to
        // resume the download.
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits until the download button reads as downloaded, then checks the three files and the
        // toast.
        waitFor(() -> detail.getString(R.string.downloaded).equals(
                ((TextView) detail.findViewById(R.id.downloadAllButton)).getText().toString()));
        assertEquals(3, files("Stripes").length);
        assertEquals(detail.getString(R.string.patterns_downloaded_successfully), ShadowToast.getTextOfLatestToast());
    }
}
