/*
 * Exercises CollageActivity on photos made by ImageListActivityTest.photo, with native graphics so
 * rendered pixels are real. The helpers build the activity from a paths extra, idle the main
 * looper so loading and layout finish, and sample the renderCollage bitmap at fractions of its
 * size. The tests cover the ratio button, the padding slider and the flip action, then saving to
 * the share screen, then a pattern from a downloaded pack becoming the background.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

import static com.ObraRel.Damj_Sowar_2019.activities.ImageListActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.activities.SaveShareImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The collage of the picked photos: its tools, saving it and the background patterns. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {

    /**
     * Puts the given file paths in the paths extra and idles the main looper so the photos are
     * loaded and laid out before pixels are read.
     */
    private static CollageActivity open(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(paths)));
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return collage;
    }

    /**
     * Samples the rendered collage at fractions of its size; for example x 0.2 on a 1000 px wide
     * render reads column 200. Idling first lets a pending slider or click change reach the
     * render.
     */
    private static int shownAt(CollageActivity collage, float x, float y) {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = collage.renderCollage();
        return shown.getPixel((int) (x * shown.getWidth()), (int) (y * shown.getHeight()));
    }

    /**
     * A down and an up at one point and instant, used by the tests to select the cell there.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aRatioAPaddingAndAContextMenuActionChangeTheCollage() throws Exception {
        // The first photo fills the left cell: the checks below expect red at 0.2 across and, with
        // no padding, green right up to the seam just left of centre.
        CollageActivity collage = open(photo("red-green.png", Color.RED, Color.GREEN), photo("blue.png", Color.BLUE, Color.BLUE));
        View area = collage.binding.collageMainLayout;

        collage.binding.button169.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 0.02 tolerance absorbs rounding of the laid-out width and height to whole pixels.
        assertEquals(16f / 9, area.getWidth() / (float) area.getHeight(), 0.02);

        collage.binding.seekbarPadding.setProgress(0);
        assertEquals(Color.GREEN, shownAt(collage, 0.49f, 0.5f));
        collage.binding.seekbarPadding.setProgress(30);
        // At padding 30 the gap between cells is wide enough to cover the point at 0.49, which
        // then shows the white border.
        assertEquals(Color.WHITE, shownAt(collage, 0.49f, 0.5f));

        assertEquals(Color.RED, shownAt(collage, 0.2f, 0.5f));
        // Touch coordinates are in view pixels, unlike the fractions shownAt takes, so they are
        // scaled by the view size.
        tap(area, area.getWidth() * 0.2f, area.getHeight() * 0.5f);
        assertEquals(View.VISIBLE, collage.binding.collageContextMenu.getVisibility());
        collage.binding.buttonCollageContextFlipHorizontal.performClick();
        // Flipped horizontally, the left cell shows its green side where red was.
        assertEquals(Color.GREEN, shownAt(collage, 0.2f, 0.5f));
    }

    @Test
    public void saveOpensTheShareScreenWithThePng() throws Exception {
        CollageActivity collage = open(photo("blue.png", Color.BLUE, Color.BLUE));
        collage.binding.buttonSaveCollageImage.performClick();

        Intent next = shadowOf(collage).getNextStartedActivity();
        assertEquals(SaveShareImageActivity.class.getName(), next.getComponent().getClassName());
        // The share screen gets the saved PNG's file path in the path extra; its width equals the
        // collage view's, so the save is at view size.
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("path"));
        assertEquals(collage.binding.collageMainLayout.getWidth(), saved.getWidth());
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void aPatternOfADownloadedPackBecomesTheBackground() throws Exception {
        // A pack is a folder under PatternPacks in the external files dir, and each png in it
        // becomes a pattern tile.
        File pack = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "PatternPacks/Dots");
        pack.mkdirs();
        // A solid magenta tile, so any background pixel shows whether the pattern was used.
        Bitmap tile = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        tile.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(new File(pack, "dots1.png"))) {
            tile.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CollageActivity collage = open(photo("blue.png", Color.BLUE, Color.BLUE));

        collage.binding.buttonCollageBackground.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = collage.binding.recyclerViewPattern;
        // The downloaded tile is last, at position 3, and carries the new icon; the three entries
        // before it are not from this folder.
        assertEquals(4, strip.getAdapter().getItemCount());
        View downloaded = strip.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, downloaded.findViewById(R.id.newIcon).getVisibility());
        downloaded.performClick();

        BitmapDrawable background = (BitmapDrawable) collage.binding.collageMainLayout.getBackground();
        assertEquals(Color.MAGENTA, background.getBitmap().getPixel(0, 0));
        // The point at 0.01, 0.01 lies in the border, where the tiled background shows through.
        assertTrue(shownAt(collage, 0.01f, 0.01f) == Color.MAGENTA);
    }
}
