/*
 * Builds the share screen for a PNG made by ImageListActivityTest.photo and checks the intents its
 * two buttons start. The more button wraps an image/png ACTION_SEND in a chooser, sharing the file
 * as a content URI from the app's FileProvider authority. The second button sends straight to the
 * messaging app's package.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.ObraRel.Damj_Sowar_2019.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sharing the saved collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareImageActivityTest {

    /** FileProvider keeps each authority's roots in a static cache; every test has its own files folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private sCache field and empties its map, so the next URI lookup
        // rebuilds the roots from this test's folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void moreSendsTheImageAndWhatsAppSendsItToWhatsApp() throws Exception {
        String path = ImageListActivityTest.photo("collage.png", Color.RED, Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveShareImageActivity.class).putExtra("path", path);
        SaveShareImageActivity share = Robolectric.buildActivity(SaveShareImageActivity.class, intent).setup().get();

        share.findViewById(R.id.rel_more).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ObraRel.Damj_Sowar_2019.provider", stream.getAuthority());
        // The authority shows the file was shared through the FileProvider as a content URI, and
        // the last segment keeps the file name.
        assertEquals("collage.png", stream.getLastPathSegment());

        share.findViewById(R.id.rel_whats).performClick();
        Intent whatsApp = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsApp.getAction());
        // Setting the package sends the image to that one app, with no chooser.
        assertEquals("com.whatsapp", whatsApp.getPackage());
    }
}
