/*
 * Starts PreviewActivity with two GeneratedImage extras under "images" and a start index under
 * "position". It then checks that the pager and the thumbnail list both show that list, that the
 * current page's thumbnail is marked, that tapping a thumbnail turns the pager, and that the back
 * control finishes the activity.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** PreviewActivity opens at the given image of the list it is started with. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void opensAtThePositionAndATapOnAThumbnailTurnsThePage() {
        String dir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        // The list travels as a parcelable ArrayList, so GeneratedImage must be Parcelable.
        // Position 1 selects the second image, img_b. The image files are never written; the test
        // checks counts and selection only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putParcelableArrayListExtra("images", new ArrayList<>(List.of(
                        new GeneratedImage("a lighthouse", "anything_5_0", "", dir + "/img_a.png"),
                        new GeneratedImage("a lighthouse", "anything_5_0", "", dir + "/img_b.png"))))
                .putExtra("position", 1);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView thumbnails = activity.findViewById(R.id.recyclerPreview);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        // The thumbnail of the shown page is marked as selected.
        assertEquals(View.VISIBLE, thumbnails.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.viewSelected).getVisibility());

        // No looper idle follows the click, so the pager must move to page 0 within the click
        // itself.
        thumbnails.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, pager.getCurrentItem());

        // Back must finish the activity directly rather than start another screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
