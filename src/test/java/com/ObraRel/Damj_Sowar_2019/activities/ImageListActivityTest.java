/*
 * Tests the photo picker against a ContentProvider that serves rows from a static list, so each
 * test decides exactly which photos the gallery lists. Photos are real PNG files written under the
 * app's external files folder, which lets the collage test draw the collage and read its pixels.
 * Before any activity is built, setup clears the rows, registers the provider under the media
 * authority and grants image read permission. tapPhoto idles the main looper first so the list has
 * bound its rows before a row is clicked.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.collagelist.CollageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picking photos from the device's gallery (MediaStore images) for a collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageListActivityTest {

    /** The device's MediaStore images: rows of (path, album). */
    public static class Gallery extends ContentProvider {
        /**
         * Static because the framework creates the provider instance; it is cleared before each
         * test so no rows carry over.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has exactly the requested columns, in the requested order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Only the file path (DATA) and album (BUCKET_DISPLAY_NAME) columns get
                    // values; any other requested column, such as an id or a date, is null.
                    values[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? row[0]
                            : projection[i].equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? row[1] : null;
                }
                cursor.addRow(values);
            }
            // Selection, arguments and sort order are ignored, so rows come back in the order the
            // test added them.
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The picker only queries, so writes and type lookups do nothing here.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A PNG file whose left half is `left` and right half is `right`. */
    public static String photo(String name, int left, int right) throws Exception {
        // A 40 by 40 bitmap is filled with right first; the clip then limits drawColor to the left
        // 20 columns, which are painted with left.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 20, 40);
        canvas.drawColor(left);
        // getExternalFilesDir creates the DCIM folder if needed, and the absolute path returned is
        // what a gallery row hands the picker.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Before
    public void setUpGallery() {
        Gallery.rows.clear();
        // Registering under the authority "media" makes the picker's MediaStore queries reach
        // Gallery.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The test runs as if the user has already allowed access to photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static void tapPhoto(ImageListActivity picker, int position) {
        // The RecyclerView creates view holders only after the posted layout work runs, so the
        // looper is idled before looking one up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView photos = picker.findViewById(R.id.recyclerView);
        photos.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void twoPickedPhotosAndNextShowBothInTheCollage() throws Exception {
        String red = photo("red.png", Color.RED, Color.RED);
        String blue = photo("blue.png", Color.BLUE, Color.BLUE);
        Gallery.rows.add(new String[]{red, "Camera"});
        Gallery.rows.add(new String[]{blue, "Camera"});
        ImageListActivity picker = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        tapPhoto(picker, 0);
        tapPhoto(picker, 1);
        // Each tap adds one thumbnail to the selected strip.
        assertEquals(2, ((ViewGroup) picker.findViewById(R.id.selected_image_linear)).getChildCount());

        picker.findViewById(R.id.gallery_next).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), next.getComponent().getClassName());

        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View area = collage.findViewById(R.id.collage_main_layout);
        Bitmap shown = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(shown));
        // Red was picked first and blue second. Red must show a quarter of the way across and blue
        // three quarters across, so the pick order becomes the left-to-right order in the collage.
        assertEquals(Color.RED, shown.getPixel(area.getWidth() / 4, area.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(area.getWidth() * 3 / 4, area.getHeight() / 2));
    }

    @Test
    public void anEmptyPickAndATenthPhotoAreRefused() throws Exception {
        Gallery.rows.add(new String[]{photo("red.png", Color.RED, Color.RED), "Camera"});
        ImageListActivity picker = Robolectric.buildActivity(ImageListActivity.class).setup().get();

        // With nothing picked, Next starts no activity and shows the pick-one toast instead.
        picker.findViewById(R.id.gallery_next).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals(picker.getString(R.string.gallery_pick_one), ShadowToast.getTextOfLatestToast());

        // The same photo is tapped ten times. Each tap counts as a pick, so the strip keeps nine
        // and the tenth tap is refused with the maximum toast, which is formatted with 9.
        for (int i = 0; i < 10; i++) {
            tapPhoto(picker, 0);
        }
        assertEquals(9, ((ViewGroup) picker.findViewById(R.id.selected_image_linear)).getChildCount());
        assertEquals(picker.getString(R.string.gallery_max_reached, 9), ShadowToast.getTextOfLatestToast());
        // The list rebinds, and the photo's badge then shows how many times it was picked: 9.
        shadowOf(Looper.getMainLooper()).idle();
        View photo = ((RecyclerView) picker.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("9", ((TextView) photo.findViewById(R.id.textViewSelectedItemCount)).getText().toString());
    }
}
