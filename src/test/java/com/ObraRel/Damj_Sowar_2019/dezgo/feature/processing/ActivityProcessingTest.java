/*
 * Robolectric tests of ActivityProcessing against HTTP servers that StandInServers starts once on
 * port 8765 for the whole class. A DezgoImageRequest goes in the intent under "imageRequest".
 * After ten seconds of looper time the activity sends it, writes the returned PNG to the files
 * folder, and records a GeneratedImage row through its generatedImageDao. It then starts
 * ActivityResult with the path and prompt and finishes. The tests cover that success path, a 400
 * reply shown as a toast, a classifier that asks for a blur, and a PreviewAdapter row rebound
 * before its remote image loads. NATIVE graphics mode lets PNGs be decoded and their pixels read.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ArtProcess;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageBlurrer;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageClassifier;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.ActivityResult;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.models.DezgoImageRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import stubserver.StandInServers;

/** Generation: ActivityProcessing posts the request to the text2image stand-in, stores the image and opens the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityProcessingTest {

    private static StandInServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StandInServers.start(8765);
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /**
     * setup() runs create, start and resume. idleFor then advances the main looper's clock, so the
     * ten-second delay elapses at once with no real wait.
     */
    private static ActivityProcessing start(DezgoImageRequest request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProcessing.class)
                .putExtra("imageRequest", request);
        ActivityProcessing activity = Robolectric.buildActivity(ActivityProcessing.class, intent).setup().get();
        // A free user waits 10 s before the request is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    @Test
    public void aPromptIsRenderedStoredAndShownInTheResult() throws Exception {
        // The server renders at the requested 320×192, which the size checks below rely on.
        ActivityProcessing activity = start(new DezgoImageRequest.Builder()
                .setPrompt("a fox in the snow").setModel("dreamshaper_8").setWidth(320).setHeight(192).build());
        // Sending and saving run off the main thread, so the test polls. peek leaves the intent in
        // place for getNextStartedActivity below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), next.getComponent().getClassName());
        assertEquals("a fox in the snow", next.getStringExtra("prompt"));
        assertTrue(next.getBooleanExtra("isNewlyGenerated", false));
        assertTrue(activity.isFinishing());

        // The file under its new random name is the stand-in's image of the requested size.
        String path = next.getStringExtra("imagePath");
        // The name must be img_ followed by eight lowercase hex digits.
        assertTrue(new File(path).getName().matches("img_[0-9a-f]{8}\\.png"));
        Bitmap image = BitmapFactory.decodeFile(path);
        assertEquals(320, image.getWidth());
        assertEquals(192, image.getHeight());
        // The expected color comes from the prompt: the hash of the prompt followed by "|", cut to
        // its low 24 bits as RGB. Full alpha is added in the comparison below.
        int rgb = ("a fox in the snow|").hashCode() & 0xFFFFFF;
        assertEquals(0xFF000000 | rgb, image.getPixel(10, 10));

        // The DAO call blocks, so it runs on a worker thread. Exactly one row with the same path
        // and model shows that what was rendered was also stored.
        List<GeneratedImage> rows = Executors.newSingleThreadExecutor().submit(() ->
                activity.generatedImageDao.getGeneratedImagesByPrompt("a fox in the snow").blockingGet()).get();
        assertEquals(1, rows.size());
        assertEquals(path, rows.get(0).getImagePath());
        assertEquals("dreamshaper_8", rows.get(0).getModel());
    }

    @Test
    public void aServerErrorShowsItsMessageAndCloses() throws Exception {
        // The stand-in answers 400 to an empty prompt.
        ActivityProcessing activity = start(new DezgoImageRequest.Builder().setPrompt("").build());
        // On error the activity closes itself; waiting on isFinishing avoids a fixed sleep.
        waitFor(activity::isFinishing);

        // The toast is "Error: " followed by the server's message, and no result screen is
        // started.
        assertTrue(ShadowToast.showedToast("Error: Bad request: Please check your input parameters."));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aBlurredImageReplacesItsOriginal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProcessing.class).putExtra("imageRequest",
                new DezgoImageRequest.Builder().setPrompt("a fox").setWidth(64).setHeight(64).build());
        // The looper has not been idled yet, so the delayed request has not run. Replacing
        // imageClassifier now makes that request use the overriding one.
        ActivityProcessing activity = Robolectric.buildActivity(ActivityProcessing.class, intent).setup().get();
        // The stand-in model never calls for a blur; this classifier does, as the real model may.
        activity.imageClassifier = new ImageClassifier(activity.modelLoader) {
            @Override
            public void classifyImage(Bitmap bitmap, ImageView view, ImageBlurrer blurrer, GeneratedImage image,
                                      TextView title, ClassificationCallback callback) {
                // Runs the bitmap through the given blurrer and reports it with true, in place of
                // a real classification.
                callback.onClassificationComplete(blurrer.blurBitmap(bitmap), true);
            }
        };
        // The same ten-second advance that start() makes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String path = shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath");
        // The result receives the processed_img_ file. The assertion message prints the path on
        // failure.
        assertTrue(path, new File(path).getName().startsWith("processed_img_"));
        // Removing "processed_" from the path gives the original name, and that file must be gone:
        // the blurred copy replaces it rather than sitting beside it.
        assertFalse(new File(path.replace("processed_", "")).exists());
    }

    @Test
    public void aPreviewRowReboundBeforeItsImageArrivesKeepsThePlaceholder() throws Exception {
        // Row 0 loads its preview from the local server; row 1 has none.
        ArtProcess painting = new ArtProcess();
        painting.setPreview("http://127.0.0.1:8765/config/img/art_starry_night.png");
        PreviewAdapter adapter = new PreviewAdapter();
        adapter.setData(List.of(painting, new ArtProcess()));
        Context app = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // One holder is bound to row 0 and then to row 1, as when a row is recycled on scroll. Row
        // 0's load can finish after row 1 is bound.
        PreviewAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // Long enough for the first row's image to arrive from the stand-in.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        // Drawable instances differ, so their constant states are compared. The holder must still
        // show the placeholder, meaning the late image for row 0 was dropped.
        assertSame(app.getDrawable(R.drawable.place_holder_image).getConstantState(),
                row.binding.preview.getDrawable().getConstantState());
    }
}
