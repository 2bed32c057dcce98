/*
 * Robolectric tests of ActivityResult for a prompt with two stored images. Before each test, two
 * solid 300×200 PNGs, blue then green, are written to the files folder and stored as rows for one
 * prompt. The activity is then opened on the green one, and setup waits until its pager holds
 * both. The tests check that share sends a watermarked copy through the FileProvider, and that
 * download saves a watermarked image to MediaStore until a subscription purchase is reported. They
 * also check that share and download start nothing for a prompt with no rows, and that the image
 * card keeps the bitmap's 300:200 ratio under an Arabic default locale.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain.AppModule;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/** The result screen of a prompt with two images: pager order, share and download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityResultTest {

    /** FileProvider keeps each authority's roots in a static cache; every test has its own files folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private static map by its field name. If the library has no such
        // field, getDeclaredField throws NoSuchFieldException and every test fails in setup.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Both rows and the intent use this prompt, and the screen loads its images by it.
     */
    private static final String PROMPT = "a harbour at dawn";
    private ActivityResult activity;
    /**
     * After the loop this holds the green bitmap, the last one written, which an unwatermarked
     * output must match pixel for pixel.
     */
    private Bitmap newest;

    @Before
    public void openTheNewestOfTwoImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase database = new AppModule().provideAppDatabase(app);
        String path = null;
        // Each color gives its own file name; Color.BLUE, 0xFF0000FF, becomes "img_ff0000ff.png".
        for (int color : new int[]{Color.BLUE, Color.GREEN}) {
            newest = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            newest.eraseColor(color);
            File file = new File(app.getFilesDir(), "img_" + Integer.toHexString(color) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and ignores the quality argument, so decoded pixels equal the
                // bitmap, which the sameAs checks rely on.
                newest.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            path = file.getPath();
            GeneratedImage image = new GeneratedImage(PROMPT, "anything_5_0", "", path);
            // Room refuses the main thread.
            Executors.newSingleThreadExecutor().submit(() -> database.generatedImageDao().insert(image).blockingAwait()).get();
        }
        // The intent names the green file, the last inserted, and marks it as newly generated.
        Intent intent = new Intent(app, ActivityResult.class)
                .putExtra("imagePath", path).putExtra("prompt", PROMPT).putExtra("isNewlyGenerated", true);
        activity = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // The rows load asynchronously; waiting for both keeps the pager's order meaningful.
        waitFor(() -> pager.getAdapter().getItemCount() == 2);

        // The newest image comes first.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(PROMPT, ((TextView) activity.findViewById(R.id.textPrompt)).getText().toString());
    }

    private Bitmap decode(byte[] png) {
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void shareSendsAWatermarkedCopyThroughTheFileProvider() throws Exception {
        // The watermarked copy is prepared off the main thread, so the test polls for the chooser.
        activity.findViewById(R.id.cardShare).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The exact URI fixes the provider authority, the path root name and the file name the
        // share code writes. Changing any of them in the app or in its provider paths breaks this
        // line.
        assertEquals("content://com.ObraRel.Damj_Sowar_2019.provider/cache/shared/shared_image.png", uri.toString());

        // Reading back through the resolver checks that the provider serves the file. The same
        // width with different pixels shows a watermark was drawn without resizing.
        byte[] png = activity.getContentResolver().openInputStream(uri).readAllBytes();
        Bitmap shared = decode(png);
        assertEquals(300, shared.getWidth());
        assertFalse("watermarked", shared.sameAs(newest));
    }

    @Test
    public void downloadIsWatermarkedUnlessSubscribed() throws Exception {
        ByteArrayOutputStream unpaid = new ByteArrayOutputStream();
        ByteArrayOutputStream paid = new ByteArrayOutputStream();
        // Robolectric's resolver numbers its inserts 1, 2, ... after the collection URI.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), unpaid);
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), paid);

        activity.findViewById(R.id.cardDownload).performClick();
        // The toast text tells which branch ran; the unpaid bytes must differ from the original.
        waitFor(() -> "Image saved with watermark".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("watermarked", decode(unpaid.toByteArray()).sameAs(newest));
        // The first insert is filed under Pictures/Photo Editor.
        assertEquals("Pictures/Photo Editor", shadowOf(activity.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));

        // A purchase of a plan, as Play Billing reports it, makes the user a subscriber.
        activity.subscriptionManager.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"productId\":\"weekly_plan1\",\"purchaseState\":1,"
                        + "\"acknowledged\":true,\"purchaseToken\":\"token\"}", "signature")));
        // The second download is the second insert, so its bytes go to the paid stream and must
        // equal the original exactly.
        activity.findViewById(R.id.cardDownload).performClick();
        waitFor(() -> "Image saved without watermark".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("not watermarked", decode(paid.toByteArray()).sameAs(newest));
    }

    @Test
    public void shareAndDownloadDoNothingWhileThePromptHasNoImages() throws Exception {
        // The intent carries only a prompt with no stored rows and no image path.
        Intent intent = new Intent(activity, ActivityResult.class).putExtra("prompt", "a prompt with no images");
        ActivityResult empty = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        // The preview list hides once the empty query has answered. Waiting for that makes the
        // clicks happen after loading, when there is truly nothing to share.
        waitFor(() -> empty.findViewById(R.id.recyclerPreview).getVisibility() == View.GONE);
        empty.findViewById(R.id.cardShare).performClick();
        empty.findViewById(R.id.cardDownload).performClick();
        // Neither click may start anything, not even a chooser.
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void theCardTakesTheImagesRatioInAnArabicLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // The default locale is changed before the activity is built and restored in finally, so
        // other tests keep theirs.
        Locale.setDefault(new Locale("ar"));
        try {
            // Reuses the setup intent, so the same green 300×200 image loads.
            ActivityResult arabic = Robolectric.buildActivity(ActivityResult.class, activity.getIntent()).setup().get();
            // ViewPager2's first child is its inner RecyclerView, which is where page holders are
            // found.
            RecyclerView pages = (RecyclerView) ((ViewPager2) arabic.findViewById(R.id.viewPager)).getChildAt(0);
            waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
            View card = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardImage);
            // The ratio must come from the image's 300×200 size in ASCII digits. A number
            // formatted under the Arabic default locale may use Arabic-Indic digits, which this
            // exact comparison rejects.
            assertEquals("300:200", ((ConstraintLayout.LayoutParams) card.getLayoutParams()).dimensionRatio);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
