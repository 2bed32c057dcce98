/*
 * Runs the launch path end to end against servers started once for the class. The splash is built,
 * and the test waits until it queues its next activity. It then checks that target, the sync's
 * progress and the rows the sync wrote to the Room database. The failure test stops the shared
 * servers and restarts them in a finally block so later tests still find them running.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain.AppModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Executors;

import stubserver.StandInServers;

/** The launch: SplashActivity syncs the config from the config server and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared by both tests; the failure test swaps in a fresh instance after stopping the old one,
     * so stopServers stops the latest.
     */
    private static StandInServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StandInServers.start(8765);
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void splashSyncsTheConfigAndOpensHome() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The sync runs off the main thread, so waitFor polls until the splash queues its next
        // activity; peek leaves the intent queued for the read below.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Reads the first value syncProgress gives this new subscriber, expected to be the
        // finished SUCCESS state.
        assertEquals(SyncConfigApp.Progress.SUCCESS, splash.syncConfigApp.syncProgress().blockingFirst());

        // A second handle from the module reads what the sync stored; the five counts are models,
        // explores, styles, art processes and IAP previews from the served config.
        AppDatabase database = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        // Room refuses the main thread.
        int[] counts = Executors.newSingleThreadExecutor().submit(() -> new int[]{
                database.modelDao().getAll().size(),
                database.exploreDao().getAll().size(),
                database.styleDao().getAll().blockingGet().size(),
                database.artProcessDao().getAll().blockingGet().size(),
                database.iapPreviewDao().getAll().blockingGet().size()}).get();
        assertArrayEquals(new int[]{3, 3, 4, 3, 3}, counts);

        // The home screen is built from the exact intent the splash sent, so any extras it carries
        // are in place.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        assertNotNull(home.findViewById(com.ObraRel.Damj_Sowar_2019.R.id.layout_college));
    }

    @Test
    public void aFailingConfigServerEndsTheSyncInFailureAndStillOpensHome() throws Exception {
        // With the servers down every config request fails.
        servers.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(SyncConfigApp.Progress.FAILURE, splash.syncConfigApp.syncProgress().blockingFirst());
            // The sync reports itself not completed, yet the wait above already showed the splash
            // moved on.
            assertEquals(Boolean.FALSE, splash.syncConfigApp.isSyncCompleted().blockingFirst());
        } finally {
            // Restarted with the same argument so stopServers and any later test find a running
            // instance.
            servers = StandInServers.start(8765);
        }
    }
}
