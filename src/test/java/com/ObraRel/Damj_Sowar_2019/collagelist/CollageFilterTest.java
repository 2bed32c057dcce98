/*
 * Opens the filter for the single photo of a one-photo blue collage by tapping its centre and
 * pressing the context menu's filter button. It then drives the FX list, the adjustment seekbar
 * and the OK, apply, cancel, reset and back controls. Colours are read at the centre of the
 * preview ImageView and of the collage photo's bitmap and compared per channel within 2, allowing
 * for rounding. Applying must change the photo and the saved render, cancel and back must keep the
 * very same bitmap object, and reset returns to the photo as picked.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

import static com.ObraRel.Damj_Sowar_2019.activities.ImageListActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The filter of a collage photo: FullEffectFragment with EffectFragment's FX and adjustments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFilterTest {
    /**
     * Adapter position of the invert effect in the FX list; inverted pure blue is yellow, the
     * colour the tests look for.
     */
    private static final int INVERT = 3;
    /**
     * Yellow after brightness 80: red and green stay at 255 and blue rises from 0 to 60.
     */
    private static final int YELLOW_BRIGHTER = Color.rgb(255, 255, 60);

    /** A collage of one blue photo, with the filter opened for it. */
    private static CollageActivity openFilter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("paths", new ArrayList<>(List.of(photo("blue.png", Color.BLUE, Color.BLUE))));
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View area = collage.binding.collageMainLayout;
        long now = SystemClock.uptimeMillis();
        // Tapping the centre selects the only cell, the one the filter button below opens.
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, area.getWidth() / 2f, area.getHeight() / 2f, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, area.getWidth() / 2f, area.getHeight() / 2f, 0));
        collage.binding.buttonCollageContextFilter.performClick();
        return collage;
    }

    /**
     * Clicks by id, then idles the main looper so fragment changes and preview updates finish
     * before the next read.
     */
    private static void click(CollageActivity collage, int id) {
        collage.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens FX, selects the effect at the given position and confirms with OK, leaving the filter
     * screen open with that effect in the preview.
     */
    private static void pickFx(CollageActivity collage, int index) {
        click(collage, R.id.buttonFX);
        RecyclerView list = collage.findViewById(R.id.recyclerViewFilter);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        click(collage, R.id.buttonOk);
    }

    /**
     * Centre pixel of the filter preview; the drawable must be a BitmapDrawable or the cast fails.
     */
    private static int preview(CollageActivity collage) {
        ImageView preview = collage.findViewById(R.id.imageView1);
        Bitmap bitmap = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int photoColor(CollageActivity collage) {
        // Centre of the first photo's current bitmap, the object apply replaces and cancel keeps.
        Bitmap bitmap = collage.collageView.photos.get(0).bitmap;
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void assertColor(int expected, int actual) {
        // Checks the four 8-bit channels in turn (shift 0 blue, 8 green, 16 red, 24 alpha), each
        // within 2; for example 0xFFFFFF3D against 0xFFFFFF3C passes, and a failure prints the
        // actual colour in hex.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 2);
        }
    }

    @Test
    public void applyPutsTheFxAndAdjustmentIntoThePhotoAndTheSavedCollage() throws Exception {
        CollageActivity collage = openFilter();
        pickFx(collage, INVERT);
        assertColor(Color.YELLOW, preview(collage));

        List<View> brightness = new ArrayList<>();
        // The Brightness control is found by its visible text inside the filter container rather
        // than by an id.
        collage.findViewById(R.id.filter_container).findViewsWithText((ArrayList<View>) brightness, "Brightness", View.FIND_VIEWS_WITH_TEXT);
        brightness.get(0).performClick();
        ((SeekBar) collage.findViewById(R.id.seekbarAdjustment)).setProgress(80);
        // The hint shows the seekbar's raw progress.
        assertEquals("80", ((TextView) collage.findViewById(R.id.seekbar_hint)).getText().toString());
        click(collage, R.id.buttonOk);
        assertColor(YELLOW_BRIGHTER, preview(collage));

        click(collage, R.id.button_apply_filter);
        // After apply the filter's views are gone, so the preview lookup returns null.
        assertNull(collage.findViewById(R.id.imageView1));
        assertColor(YELLOW_BRIGHTER, photoColor(collage));
        collage.binding.buttonSaveCollageImage.performClick();
        // Saving passes the rendered file's path on, so the filtered colour is checked in the
        // written image too.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(collage).getNextStartedActivity().getStringExtra("path"));
        assertColor(YELLOW_BRIGHTER, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void cancelAndBackLeaveThePhoto() throws Exception {
        CollageActivity collage = openFilter();
        Bitmap before = collage.collageView.photos.get(0).bitmap;
        pickFx(collage, INVERT);
        click(collage, R.id.button_cancel_filter);
        assertNull(collage.findViewById(R.id.imageView1));
        // assertSame shows cancel kept the very bitmap object, not an equal copy.
        assertSame(before, collage.collageView.photos.get(0).bitmap);

        // Back first cancels the open tool, then closes the filter.
        collage.binding.buttonCollageContextFilter.performClick();
        click(collage, R.id.buttonFX);
        RecyclerView list = collage.findViewById(R.id.recyclerViewFilter);
        list.findViewHolderForAdapterPosition(INVERT).itemView.performClick();
        // This first back only drops the unconfirmed FX pick: the preview is blue again and the
        // filter's header is showing.
        collage.getOnBackPressedDispatcher().onBackPressed();
        assertColor(Color.BLUE, preview(collage));
        assertEquals(View.VISIBLE, collage.findViewById(R.id.full_fragment_apply_filter_header).getVisibility());
        // The second back closes the filter without applying, and the activity stays open.
        collage.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(collage.findViewById(R.id.imageView1));
        assertSame(before, collage.collageView.photos.get(0).bitmap);
        assertFalse(collage.isFinishing());
    }

    @Test
    public void resetGoesBackToThePhotoAsPicked() throws Exception {
        CollageActivity collage = openFilter();
        pickFx(collage, INVERT);
        click(collage, R.id.button_apply_filter);
        assertColor(Color.YELLOW, photoColor(collage));

        // Opened again, the filter starts from the original with the effects it was given.
        collage.binding.buttonCollageContextFilter.performClick();
        assertColor(Color.YELLOW, preview(collage));
        // Reset drops the kept effects and returns to the original blue, not to the yellow bitmap
        // now in the collage.
        click(collage, R.id.buttonReset);
        assertColor(Color.BLUE, preview(collage));
        click(collage, R.id.button_apply_filter);
        // Applying after reset writes blue back into the collage photo.
        assertColor(Color.BLUE, photoColor(collage));
    }
}
