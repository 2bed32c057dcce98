/*
 * Drives the app from launch in a Robolectric run. Each activity that the current screen starts is
 * built in turn, and the main looper is idled between checks. The loop stops at the first screen
 * that starts nothing new and is neither SplashActivity nor finishing, or after 30 seconds. The
 * servers are stopped in the finally block, even if a screen fails to build or the PNG cannot be
 * written.
 */
package com.ObraRel.Damj_Sowar_2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ObraRel.Damj_Sowar_2019.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StandInServers;

/**
 * The README's start command (not part of the test run): starts the stand-in servers, launches
 * SplashActivity, follows the screens it opens, prints the screen reached and writes a PNG of it
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServers servers = StandInServers.start(8765);
        try {
            // setup() runs create, start and resume, so the splash screen's start-up work is
            // queued before the loop begins.
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                // Runs main-thread work that is already queued, including callbacks posted from
                // background threads since the last pass.
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // built only once.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                } else if (screen instanceof SplashActivity || screen.isFinishing()) {
                    // The splash screen or a finishing screen is still on its way to another
                    // screen, so the loop waits and checks again.
                    Thread.sleep(20);
                } else {
                    break;
                }
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which follows the screen qualifiers
            // in @Config.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            servers.stop();
        }
    }
}
