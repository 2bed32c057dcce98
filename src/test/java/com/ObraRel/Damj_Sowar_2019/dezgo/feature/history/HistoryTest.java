/*
 * Robolectric tests that seed the Room database with styles and generated images, open
 * GeneratedImagesActivity and GeneratedImagesBottomSheet, and check the history list they show.
 * Each test writes rows off the main thread and polls with waitFor until the asynchronous queries
 * have filled or hidden the RecyclerView. It then forces a layout so view holders exist, and reads
 * card text or clicks cards. Clicks are checked through the next started activity: ActivityResult
 * carrying the group's prompt, or the explore screen when there are no groups. The last test feeds
 * GeneratedImagesAdapter directly to check that a late style lookup does not overwrite a rebound
 * card.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.ActivityResult;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain.AppModule;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.generatedImages.PromptGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

/** History: the images grouped by prompt, newest group first, in the activity and in the bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Inserts one GeneratedImage row with a fixed model name, and waits on get() until Room has
     * written it, so an activity built afterwards finds the row.
     */
    private static void insert(String prompt, String style, String path) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase database = new AppModule().provideAppDatabase(app);
        // The path is appended to the files folder's path, so callers pass it with a leading
        // slash, as in "/img_1.png".
        GeneratedImage image = new GeneratedImage(prompt, "anything_5_0", style, app.getFilesDir() + path);
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> database.generatedImageDao().insert(image).blockingAwait()).get();
    }

    /**
     * The display name is what a matched card shows after "Style: ", and the single prompt is the
     * text a stored prompt is matched against.
     */
    private static StyleItem style(String display, String prompt) {
        StyleItem style = new StyleItem();
        style.setDisplay(display);
        style.setPrompts(List.of(prompt));
        return style;
    }

    /**
     * A RecyclerView binds holders only while it lays out, so measuring and laying out at a fixed
     * 1080×1920 on each call also binds items the adapter received since the last pass. Without it
     * findViewHolderForAdapterPosition can return null. The id must name a TextView inside the
     * item view.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void imagesAreGroupedByPromptAndATapOpensTheGroupsResult() throws Exception {
        // Styles are stored before the activity starts, so the card's lookup can find them. One
        // has an empty prompt, and the card must still end up on Watercolor.
        AppDatabase database = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        Executors.newSingleThreadExecutor().submit(() -> database.styleDao().insertAll(List.of(
                style("No Style", ""), style("Watercolor", "watercolor painting, soft edges")))).get();
        // TextToImage stores the user's text followed by the style's prompt text, and no style.
        String kite = "a red kite" + " " + "watercolor painting, soft edges";
        // Three rows but two prompts give two groups. The kite's latest row, img_3, is inserted
        // last, so its group is newest and must come first.
        insert(kite, "", "/img_1.png");
        insert("a quiet lake", "", "/img_2.png");
        insert(kite, "", "/img_3.png");

        GeneratedImagesActivity activity = Robolectric.buildActivity(GeneratedImagesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerHistory);
        // The groups arrive asynchronously, and asserting at once would see an empty adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(kite, text(list, 0, R.id.prompt));
        // The card finds its style by the prompt once the lookup returns.
        waitFor(() -> text(list, 0, R.id.title).equals("Style: Watercolor"));
        assertEquals("a quiet lake", text(list, 1, R.id.prompt));
        assertEquals("Images: 1", text(list, 1, R.id.title));

        // getNextStartedActivity also removes the intent it returns, so the later check after the
        // sheet's click sees only the sheet's own launch.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), next.getComponent().getClassName());
        assertEquals("a quiet lake", next.getStringExtra("prompt"));

        // The bottom sheet over it lists the same groups.
        GeneratedImagesBottomSheet sheet = new GeneratedImagesBottomSheet();
        // show commits a fragment transaction that runs on the main looper; idling runs it so
        // requireView has a view to return.
        sheet.show(activity.getSupportFragmentManager(), "GeneratedImagesBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sheetList = sheet.requireView().findViewById(R.id.recyclerHistory);
        waitFor(() -> sheetList.getAdapter().getItemCount() == 2);
        assertEquals(kite, text(sheetList, 0, R.id.prompt));
        sheetList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The sheet starts ActivityResult from its host, so the activity's shadow records that
        // launch too.
        assertEquals(kite, shadowOf(activity).getNextStartedActivity().getStringExtra("prompt"));
    }

    @Test
    public void anEmptyHistoryOffersExplore() throws Exception {
        // No rows are inserted here; the assertions need the history to be empty.
        GeneratedImagesActivity activity = Robolectric.buildActivity(GeneratedImagesActivity.class).setup().get();
        GeneratedImagesBottomSheet sheet = new GeneratedImagesBottomSheet();
        sheet.show(activity.getSupportFragmentManager(), "GeneratedImagesBottomSheet");
        // The list hides once the query has answered with no groups.
        waitFor(() -> sheet.getView() != null && sheet.requireView().findViewById(R.id.recyclerHistory).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.viewEmpty).getVisibility());

        // The explore screen is compared by class name as a string.
        sheet.requireView().findViewById(R.id.viewExplore).performClick();
        assertEquals("com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ActivityExplore",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a group without the database, so the adapter can be given items with no query. Only
     * prompt, style and latestImagePath are set.
     */
    private static PromptGroup group(String prompt, String style) {
        PromptGroup group = new PromptGroup();
        group.prompt = prompt;
        group.style = style;
        group.latestImagePath = "/img_1.png";
        return group;
    }

    @Test
    public void aCardReboundBeforeItsStyleLookupAnswersKeepsTheNewGroupsStyle() throws Exception {
        // Only Watercolor is stored. The first group's prompt holds its text and has an empty
        // style, so its card starts a lookup that would answer Watercolor.
        AppDatabase database = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        Executors.newSingleThreadExecutor().submit(() -> database.styleDao().insertAll(List.of(
                style("Watercolor", "watercolor painting, soft edges")))).get();
        GeneratedImagesActivity activity = Robolectric.buildActivity(GeneratedImagesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerHistory);
        GeneratedImagesAdapter adapter = (GeneratedImagesAdapter) list.getAdapter();
        adapter.setItems(List.of(group("a red kite watercolor painting, soft edges", "")));
        // This layout binds the kite group and starts its lookup; the returned text is not needed.
        text(list, 0, R.id.title);
        // The card's lookup answers meanwhile; its result waits for the main thread.
        Thread.sleep(500);
        // The same holder is rebound to a group whose style is already set, and the title shows it
        // at once.
        adapter.setItems(List.of(group("a quiet lake", "Oil painting")));
        assertEquals("Style: Oil painting", text(list, 0, R.id.title));
        // Idling runs the kite lookup's queued result. The title must still read "Oil painting",
        // so the adapter has to drop answers for a group the holder no longer shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Style: Oil painting", text(list, 0, R.id.title));
    }
}
