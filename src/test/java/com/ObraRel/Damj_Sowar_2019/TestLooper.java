/*
 * Polls a condition every 20 ms for up to 20 seconds. It runs queued main-looper tasks before each
 * sleep, so callbacks that background threads post to the main thread can make the condition true.
 */
package com.ObraRel.Damj_Sowar_2019;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work on background threads, running the main looper meanwhile. */
public final class TestLooper {

    private TestLooper() {
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Fails the test instead of letting it hang when the condition never becomes true.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
