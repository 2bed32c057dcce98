/*
 * Tests stickers on the collage across four activities. CollageActivity starts StickerListActivity
 * for a result, the picker's drawer opens StickersPackActivity with the online packs, and a pack
 * row opens StickerPackDetailActivity. Servers started once for the class serve the pack list and
 * sticker files, and two tests stop and restart them. Loading runs on background schedulers, so
 * helpers poll with waitFor until rows exist. subscribe marks a plan as bought through the
 * collage's SubscriptionManager, and without it a download offers the paywall.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static com.ObraRel.Damj_Sowar_2019.activities.ImageListActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.activities.StickersUi.StickerListActivity;
import com.ObraRel.Damj_Sowar_2019.activities.StickersUi.StickerPackDetailActivity;
import com.ObraRel.Damj_Sowar_2019.activities.StickersUi.StickersPackActivity;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.ActivityPlans;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServers;

/** Stickers on the collage: the picker, the online packs and their download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageStickerTest {

    /**
     * Shared by all tests; the failed-download test replaces it after stopping the old one, so
     * stopServers stops the latest.
     */
    private static StandInServers servers;
    /**
     * Set by openPicker and read by subscribe, so openPicker must run first.
     */
    private CollageActivity collage;
    /**
     * The intent the collage started for a result, kept so the picker's result can be delivered
     * back through receiveResult.
     */
    private Intent pickerIntent;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StandInServers.start(8765);
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /**
     * Waits until the list has bound a holder at the position and returns its item view; asking
     * for position 1 is how the tests wait for two loaded rows.
     */
    private static View row(Activity activity, int listId, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * acquireContentProviderClient is called only to make the provider exist; the client is closed
     * at once.
     */
    @Before
    public void startPicasso() {
        // Robolectric creates manifest providers only when asked; on a device Picasso's is made at start.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.ObraRel.Damj_Sowar_2019.com.squareup.picasso").close();
    }

    /** The collage's sticker button, and the picker it starts, once its packs are loaded. */
    private ActivityController<StickerListActivity> openPicker() throws Exception {
        // One photo is enough, since only the sticker button and the result delivery are used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("paths", new ArrayList<>(List.of(photo("blue.png", Color.BLUE, Color.BLUE))));
        collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        collage.binding.buttonCollageSticker.performClick();
        // The picker is started for a result, and this intent is what receiveResult later matches.
        pickerIntent = shadowOf(collage).getNextStartedActivityForResult().intent;
        assertEquals(StickerListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ActivityController<StickerListActivity> picker = Robolectric.buildActivity(StickerListActivity.class, pickerIntent).setup();
        // Both the activity's mAdapter and the grid's adapter must be set before the picker counts
        // as loaded.
        waitFor(() -> picker.get().mAdapter != null && ((RecyclerView) picker.get().findViewById(R.id.stickerList)).getAdapter() != null);
        return picker;
    }

    /** The drawer's button opens the online list; its two packs load from the sticker API. */
    private StickersPackActivity openOnlineList(StickerListActivity picker) throws Exception {
        // The first drawer row holds the button that opens the online pack list.
        row(picker, R.id.navRecylerView, 0).findViewById(R.id.conButton).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(StickersPackActivity.class.getName(), next.getComponent().getClassName());
        StickersPackActivity online = Robolectric.buildActivity(StickersPackActivity.class, next).setup().get();
        // Waiting for row 1 waits until both packs have arrived.
        row(online, R.id.stickerPackList, 1);
        assertEquals(2, ((RecyclerView) online.findViewById(R.id.stickerPackList)).getAdapter().getItemCount());
        return online;
    }

    /** SubscriptionManager is a singleton: the collage's is the sticker screens' too. */
    private void subscribe() throws Exception {
        // An OK result with one acknowledged weekly_plan1 purchase in purchase state 0 goes
        // straight to the listener, so no billing connection is needed.
        collage.subscriptionManager.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"productId\":\"weekly_plan1\",\"purchaseState\":0,"
                        + "\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig")));
    }

    @Test
    public void aDownloadedPacksTwoTickedStickersGoOnTheCollageAndIntoTheRender() throws Exception {
        ActivityController<StickerListActivity> controller = openPicker();
        StickerListActivity picker = controller.get();
        // Three drawer rows before any download; after the Shapes download there are four.
        assertEquals(3, ((RecyclerView) picker.findViewById(R.id.navRecylerView)).getAdapter().getItemCount());

        StickersPackActivity online = openOnlineList(picker);
        subscribe();
        View pack = row(online, R.id.stickerPackList, 0);
        assertEquals("Shapes", ((TextView) pack.findViewById(R.id.title)).getText().toString());
        TextView download = pack.findViewById(R.id.button_download);
        download.performClick();
        // The download finishes in the background, so the test waits for the success toast before
        // checking the label.
        waitFor(() -> online.getString(R.string.stickers_downloaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(online.getString(R.string.downloaded), download.getText().toString());
        File folder = new File(online.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/Shapes");
        // The Shapes folder gets three files, matching the three stickers the grid shows later.
        assertEquals(3, folder.listFiles().length);

        // Back in the picker the new pack is in the drawer and its stickers in the grid.
        controller.pause().resume();
        // The pause and resume above make the picker load again and pick up the new folder.
        RecyclerView grid = picker.findViewById(R.id.stickerList);
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.navRecylerView)).getAdapter().getItemCount() == 4
                && grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        // The downloaded files are drawn (128 px), not the 48 px placeholder; Picasso delivers every 200 ms.
        waitFor(() -> {
            // Advances the looper clock in 200 ms steps so Picasso's batched deliveries reach the
            // views, since Robolectric's looper clock does not move by itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            ImageView image = grid.getChildAt(0).findViewById(R.id.stickerItem);
            return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 128;
        });
        // Ticking positions 0 and 2 gives two selected, which the title shows.
        row(picker, R.id.stickerList, 0).performClick();
        row(picker, R.id.stickerList, 2).performClick();
        assertEquals("2 Items Selected", ((TextView) picker.findViewById(R.id.txtTitleText)).getText().toString());
        picker.findViewById(R.id.imgDone).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivers the picker's result intent to the collage as if the started activity had
        // returned.
        shadowOf(collage).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The container holds one view per ticked sticker.
        assertEquals(2, collage.binding.stickerViewContainer.getChildCount());
        // The top sticker's colour shows at its centre in the rendered collage.
        ImageView sticker = (ImageView) collage.binding.stickerViewContainer.getChildAt(1);
        // The corner pixel is taken as the sticker's colour and must appear at its centre in the
        // render, where the top sticker covers the photo.
        int colour = ((BitmapDrawable) sticker.getDrawable()).getBitmap().getPixel(0, 0);
        Bitmap shown = collage.renderCollage();
        assertEquals(colour, shown.getPixel((int) (sticker.getX() + sticker.getWidth() / 2f),
                (int) (sticker.getY() + sticker.getHeight() / 2f)));
    }

    @Test
    public void doneWithNothingTickedStaysWithAToast() throws Exception {
        // While the packs still load (the io scheduler never runs), Done and the drawer find no list yet.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        // The finally block restores the default schedulers so the later openPicker loads
        // normally.
        try {
            StickerListActivity loading = Robolectric.buildActivity(StickerListActivity.class).setup().get();
            loading.findViewById(R.id.imgDone).performClick();
            assertEquals("Please select at least one sticker", ShadowToast.getTextOfLatestToast());
            ((DrawerLayout) loading.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("0 Items Selected", ((TextView) loading.findViewById(R.id.txtTitleText)).getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
        // With packs loaded but nothing ticked, Done still only toasts and the picker stays open.
        StickerListActivity picker = openPicker().get();
        picker.findViewById(R.id.imgDone).performClick();
        assertEquals("Please select at least one sticker", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aPackPreviewsItsStickersAndWithoutASubscriptionItsDownloadOffersThePaywall() throws Exception {
        StickersPackActivity online = openOnlineList(openPicker().get());
        // Clicking the row itself, not its download button, opens the Faces detail.
        row(online, R.id.stickerPackList, 1).performClick();
        Intent next = shadowOf(online).getNextStartedActivity();
        StickerPackDetailActivity detail = Robolectric.buildActivity(StickerPackDetailActivity.class, next).setup().get();
        assertEquals("Faces", ((TextView) detail.findViewById(R.id.titleText)).getText().toString());
        row(detail, R.id.stickerGrid, 1);
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.stickerGrid)).getAdapter().getItemCount());

        // Without subscribe the premium dialog appears; its premium button starts ActivityPlans,
        // and no folder is written.
        detail.findViewById(R.id.downloadButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.premium).performClick();
        assertEquals(ActivityPlans.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new File(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/Faces").exists());
    }

    @Test
    public void backFromADownloadInTheDetailTheListShowsThePackDownloaded() throws Exception {
        openPicker();
        subscribe();
        // The list is built with no intent; subscribe already ran, so its downloads are allowed.
        ActivityController<StickersPackActivity> list = Robolectric.buildActivity(StickersPackActivity.class).setup();
        row(list.get(), R.id.stickerPackList, 1).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        StickerPackDetailActivity detail = Robolectric.buildActivity(StickerPackDetailActivity.class, next).setup().get();
        // The list is stopped while the detail downloads, as when it sits behind the detail; start
        // and resume later must refresh the row.
        list.pause().stop();
        detail.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> detail.getString(R.string.stickers_downloaded_successfully).equals(ShadowToast.getTextOfLatestToast()));

        list.start().resume();
        TextView download = row(list.get(), R.id.stickerPackList, 1).findViewById(R.id.button_download);
        assertEquals(detail.getString(R.string.downloaded), download.getText().toString());
        // A downloaded pack's button is disabled as well as relabelled.
        assertFalse(download.isEnabled());
    }

    @Test
    public void aFailedDownloadLeavesNoPackAndTheButtonReady() throws Exception {
        StickersPackActivity online = openOnlineList(openPicker().get());
        subscribe();
        TextView download = row(online, R.id.stickerPackList, 0).findViewById(R.id.button_download);
        // Stopped after the pack list loaded, so only the sticker file requests fail.
        servers.stop();
        try {
            download.performClick();
            waitFor(() -> online.getString(R.string.failed_to_download_some_stickers).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarted in finally so later tests and stopServers have a running instance.
            servers = StandInServers.start(8765);
        }
        assertEquals(online.getString(R.string.download), download.getText().toString());
        assertTrue(download.isEnabled());
        // A failed download leaves no Shapes folder, and with the plan bought no paywall dialog
        // was shown.
        assertFalse(new File(online.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks/Shapes").exists());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
