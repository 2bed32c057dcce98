/*
 * Drives the collage's text screen under Robolectric with native graphics, so rendered bitmaps
 * hold real pixels. Each test opens a one-photo collage and presses the text button, then works
 * the text fragment's views. It then checks the sticker that OK places on the collage and the
 * pixels renderCollage draws under it. The helpers share the collage field that openText sets, and
 * view searches only inside the fragment container, so openText must run first. The main looper is
 * paused, so each step that posts work is followed by idle or idleFor. The font servers on port
 * 8765 start once for the class.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static com.ObraRel.Damj_Sowar_2019.activities.ImageListActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts.DownloadFontsActivity;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.FontCache;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

import stubserver.StandInServers;

/** Text on the collage: TextLibFragment from the text button, and online fonts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTextTest {

    /**
     * Shared by every test in the class; the no-server test stops it and replaces it with a fresh
     * start on the same port.
     */
    private static StandInServers servers;
    /**
     * Set by openText; every helper below reads it, so they all need openText called first.
     */
    private CollageActivity collage;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StandInServers.start(8765);
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** The collage of one blue photo with the text screen open. */
    private void openText() throws Exception {
        // Both colour arguments are blue, which lets the render checks tell the text's white
        // background and dark letters apart from the photo.
        List<String> paths = List.of(photo("blue.png", Color.BLUE, Color.BLUE));
        // putStringArrayListExtra needs an ArrayList, hence the copy of the List.of result into
        // the "paths" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("paths", new ArrayList<>(paths));
        // setup takes the activity through create and resume and makes it visible, so the binding
        // and layout sizes exist before the click.
        collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        // The click adds the text fragment to its container; idle lets that transaction and its
        // view creation run.
        collage.binding.buttonMirrorText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        // Looking ids up inside the fragment container, not the whole activity, picks the text
        // screen's own views; if the fragment is gone the lookup gives null.
        return collage.findViewById(R.id.collage_text_view_fragment_container).findViewById(id);
    }

    /** Types text and waits out the fragment's 300 ms debounce. */
    private void type(String text) {
        EditText edit = view(R.id.text_lib_edittext);
        edit.setText(text);
        // Advancing the paused clock by 300 ms runs tasks posted with delays up to that, so the
        // typed text has reached the preview before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private RecyclerView fontList(int tab) {
        // A tab click refills recyclerViewFont with that tab's fonts; the list is fetched after
        // idle so it reflects the switch.
        view(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view(R.id.recyclerViewFont);
    }

    @Test
    public void styledTextGoesOnTheCollageAndIntoTheRenderedBitmap() throws Exception {
        openText();
        type("Hello");
        RecyclerView fonts = fontList(R.id.text_lib_font_en);
        // The English tab holds two fonts; row 1 is the one picked.
        assertEquals(2, fonts.getAdapter().getItemCount());
        View row = fonts.findViewHolderForAdapterPosition(1).itemView;
        // The font path is derived from the row label: a row showing X is expected at
        // assets/english_fonts/X.ttf, checked below through FontCache.
        String font = ((TextView) row.findViewById(R.id.textViewFontName_en)).getText() + ".ttf";
        row.performClick();
        // Align is pressed twice; the state it ends in is the END gravity asserted below.
        view(R.id.text_lib_align).performClick();
        view(R.id.text_lib_align).performClick();
        // The colour tab shows the opacity bar; progress 200 becomes the text colour's alpha,
        // asserted as Color.alpha 200.
        view(R.id.text_lib_color).performClick();
        ((SeekBar) view(R.id.seekbar_text_color_opacity)).setProgress(200);
        // Background opacity 255 makes the background fully opaque, so its ColorDrawable equals
        // Color.WHITE exactly and pure white pixels can appear in the render.
        view(R.id.text_lib_bg_color).performClick();
        ((SeekBar) view(R.id.seekbar_text_background_color_opacity)).setProgress(255);
        // OK removes the fragment and adds the styled TextView as the first child of
        // stickerViewContainer.
        view(R.id.text_lib_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(collage.getSupportFragmentManager().findFragmentById(R.id.collage_text_view_fragment_container));
        View stickers = collage.binding.stickerViewContainer;
        TextView text = (TextView) collage.binding.stickerViewContainer.getChildAt(0);
        assertEquals("Hello", text.getText().toString());
        // assertSame compares instances, so this holds only if FontCache hands back the same
        // Typeface object the sticker was given for that path.
        assertSame(FontCache.get(collage, "assets/english_fonts/" + font), text.getTypeface());
        // The mask keeps only the horizontal gravity bits, so any vertical gravity does not affect
        // the comparison.
        assertEquals(Gravity.END, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        // With end alignment the sticker's right edge sits on the container's right edge.
        assertEquals(stickers.getWidth(), text.getRight());
        assertEquals(200, Color.alpha(text.getCurrentTextColor()));
        assertEquals(Color.WHITE, ((ColorDrawable) text.getBackground()).getColor());

        // In the rendered collage the text's white background and dark letters replace the photo.
        Bitmap shown = collage.renderCollage();
        assertTrue(pixels(shown, text, pixel -> pixel == Color.WHITE) > 0);
        // Red and blue both under 128 excludes the white background and the photo, whose blue
        // channel is 255, leaving only dark letter pixels.
        assertTrue(pixels(shown, text, pixel -> Color.red(pixel) < 128 && Color.blue(pixel) < 128) > 0);
    }

    /** How many pixels of the rendered collage under the text view pass the test. */
    private static int pixels(Bitmap shown, View text, IntPredicate test) {
        // The view's parent-relative bounds are used directly as bitmap coordinates; right and
        // bottom are exclusive, and an empty view counts 0.
        int count = 0;
        for (int x = text.getLeft(); x < text.getRight(); x++) {
            for (int y = text.getTop(); y < text.getBottom(); y++) {
                count += test.test(shown.getPixel(x, y)) ? 1 : 0;
            }
        }
        return count;
    }

    /** Taps a swatch of a text color grid as the grid's own click does. */
    private void tapSwatch(int grid, int position) {
        GridView colors = view(grid);
        // performItemClick calls the grid's item listener with a freshly built swatch view, as a
        // touch on that cell would; the id passed is 0.
        colors.performItemClick(colors.getAdapter().getView(position, null, colors), position, 0);
    }

    @Test
    public void pickedTextAndBackgroundColorsShowInTheRenderedCollage() throws Exception {
        openText();
        type("Hello");
        view(R.id.text_lib_color).performClick();
        // Swatch 4 of the text grid and swatch 5 of the background grid give red and yellow, as
        // the EditText preview asserts below.
        tapSwatch(R.id.gridViewColor, 4);
        view(R.id.text_lib_bg_color).performClick();
        ((SeekBar) view(R.id.seekbar_text_background_color_opacity)).setProgress(255);
        tapSwatch(R.id.gridViewBackgroundColor, 5);
        EditText edit = view(R.id.text_lib_edittext);
        // The EditText previews both picks before OK.
        assertEquals(Color.RED, edit.getCurrentTextColor());
        assertEquals(Color.YELLOW, ((ColorDrawable) edit.getBackground()).getColor());
        view(R.id.text_lib_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = (TextView) collage.binding.stickerViewContainer.getChildAt(0);
        Bitmap shown = collage.renderCollage();
        // Exact matches prove the colours reach the render unblended.
        assertTrue(pixels(shown, text, pixel -> pixel == Color.RED) > 0);
        assertTrue(pixels(shown, text, pixel -> pixel == Color.YELLOW) > 0);
    }

    @Test
    public void okWithNoTextOrPreviewTextIsRefused() throws Exception {
        openText();
        // OK on an empty field shows the enter-text toast.
        view(R.id.text_lib_ok).performClick();
        assertEquals(collage.getString(R.string.canvas_text_enter_text), ShadowToast.getTextOfLatestToast());

        // Reset so the next check reads a toast from the second OK and not the first one.
        ShadowToast.reset();
        // The literal text "preview text" is refused with the same toast as empty input.
        type("preview text");
        view(R.id.text_lib_ok).performClick();
        assertEquals(collage.getString(R.string.canvas_text_enter_text), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment stays open and no sticker is added.
        assertNotNull(collage.getSupportFragmentManager().findFragmentById(R.id.collage_text_view_fragment_container));
        assertEquals(0, collage.binding.stickerViewContainer.getChildCount());
    }

    @Test
    public void theDownloadIconDownloadsAnOnlineFontIntoTheFontList() throws Exception {
        openText();
        RecyclerView fonts = fontList(R.id.text_lib_font);
        // Before the download, the online tab lists one row.
        assertEquals(1, fonts.getAdapter().getItemCount());
        view(R.id.downloadFontsIcon).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // download screen from that same intent.
        Intent started = shadowOf(collage).getNextStartedActivityForResult().intent;
        assertEquals(DownloadFontsActivity.class.getName(), started.getComponent().getClassName());

        DownloadFontsActivity download = Robolectric.buildActivity(DownloadFontsActivity.class, started).setup().get();
        RecyclerView online = download.findViewById(R.id.recyclerViewFonts);
        // The font list comes from the server off the main thread; waitFor polls until the adapter
        // is set, then idle lets the rows bind.
        waitFor(() -> online.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, online.getAdapter().getItemCount());
        View row = online.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("DejaVu Sans", ((TextView) row.findViewById(R.id.fontName)).getText().toString());
        row.findViewById(R.id.downloadButton).performClick();
        // The download finishes asynchronously; the downloaded icon turning visible marks it done.
        waitFor(() -> row.findViewById(R.id.downloadedIcon).getVisibility() == View.VISIBLE);
        // The font is saved in filesDir as its name plus .ttf.
        assertTrue(new File(download.getFilesDir(), "DejaVu Sans.ttf").isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(download).getResultCode());

        // receiveResult feeds RESULT_OK back to the collage as if the download screen had closed;
        // the same fonts list then shows the new font as row 1.
        shadowOf(collage).receiveResult(started, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fonts.getAdapter().getItemCount());
        View downloaded = fonts.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("DejaVu Sans", ((TextView) downloaded.findViewById(R.id.textViewFontName)).getText().toString());
    }

    @Test
    public void withoutTheFontServerTheNoInternetAnimationShows() throws Exception {
        // With the servers stopped, the font list request fails and the no-internet view must
        // show.
        servers.stop();
        try {
            DownloadFontsActivity download = Robolectric.buildActivity(DownloadFontsActivity.class).setup().get();
            View noInternet = download.findViewById(R.id.noInternet);
            waitFor(() -> noInternet.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, download.findViewById(R.id.recyclerViewFonts).getVisibility());
        } finally {
            // The restart sits in finally so that AfterClass and any later test still have running
            // servers, even when an assert fails.
            servers = StandInServers.start(8765);
        }
    }
}
