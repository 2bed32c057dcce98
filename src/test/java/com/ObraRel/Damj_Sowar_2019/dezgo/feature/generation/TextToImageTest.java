/*
 * Exercises the TextToImage generator screen under Robolectric against servers on port 8765,
 * started once for the class. Before each test, syncConfig runs SplashActivity and marks the
 * tutorial as shown. Then open builds the screen, waits for three explore rows, and clears the
 * started-activity queue so each test sees only the activities it causes. Tests act through
 * clicks, typed text and the Billing purchase callback. They read results from toasts, the latest
 * dialog, started intents, and the DezgoImageRequest passed to ActivityProcessing. The premium
 * gates split on subscribe, which hands the screen's subscription manager a purchase.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.RatingDialog.RatingDialog;
import com.ObraRel.Damj_Sowar_2019.activities.SplashActivity;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.ActivityPlans;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ActivityExplore;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ExploreItemAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.style.ActivityStyle;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.models.DezgoImageRequest;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.components.slider.Slidr;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.ActivityModel;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio.AspectRatioAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio.Ratio;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.sheets.AdvancedSheet;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StandInServers;

/**
 * The AI generator screen as a user meets it after the config sync: prompt rules, the model,
 * style, ratio and advanced pickers, explore, the premium gates, Generate, back and the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToImageTest {

    private static StandInServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // One start for the whole class; AfterClass stops it.
        servers = StandInServers.start(8765);
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    /** Syncs the config into Room the way the app does at launch. */
    @Before
    public void syncConfig() throws Exception {
        // Robolectric creates manifest providers only when asked; on a device Picasso's is made at start.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.ObraRel.Damj_Sowar_2019.com.squareup.picasso").close();
        // waitFor polls until the splash has started its next activity, which is taken as the end
        // of the launch work.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // With the flag set, only the tutorial test, which clears it, sees the tutorial.
        TutorialPreferences.setTutorialShown(splash, true);
    }

    private static TextToImage open(Intent intent) throws Exception {
        TextToImage screen = Robolectric.buildActivity(TextToImage.class, intent).setup().get();
        RecyclerView explore = screen.findViewById(R.id.recyclerViewExplore);
        // The synced config gives three explore items. Waiting until all three are adapter items
        // and laid-out children lets later clickItem and getChildAt calls find them.
        waitFor(() -> explore.getAdapter().getItemCount() == 3 && explore.getChildCount() == 3);
        // Drops activities started while the screen was being created, so nextStarted and
        // startedRequest return only those caused by the test.
        shadowOf(screen).clearNextStartedActivities();
        return screen;
    }

    private static TextToImage open() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), TextToImage.class));
    }

    private static void subscribe(TextToImage screen) throws Exception {
        // A purchase with an OK result, delivered as Play would, makes the manager treat the user
        // as subscribed; then Generate goes straight to processing instead of the upgrade-or-ad
        // dialog.
        screen.subscriptionManager.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"productId\":\"weekly_plan1\",\"purchaseState\":0,"
                        + "\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig")));
    }

    private static void clickItem(Activity activity, int recyclerId, int position, int viewId) throws Exception {
        RecyclerView list = activity.findViewById(recyclerId);
        // Waits for the row at position to be bound. A viewId of 0 clicks the row itself, and any
        // other id clicks that child view.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        // Idle runs whatever the click posted, such as a dialog or a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(TextToImage screen, String text) {
        ((EditText) screen.findViewById(R.id.editPrompt)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickGenerate(TextToImage screen) {
        screen.findViewById(R.id.cardGenerate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DezgoImageRequest startedRequest(Activity activity) {
        // getNextStartedActivity pops the next recorded intent. The request must travel to
        // ActivityProcessing as the Serializable extra "imageRequest".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityProcessing.class.getName(), next.getComponent().getClassName());
        return (DezgoImageRequest) next.getSerializableExtra("imageRequest");
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing further was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void typedNonLatinLettersAreRemovedWithAHint() throws Exception {
        TextToImage screen = open();
        // Only "é" is removed; the trailing space stays, and the latin_letters_only toast explains
        // why.
        type(screen, "a cat é");
        assertEquals("a cat ", text(screen, R.id.editPrompt));
        assertEquals(screen.getString(R.string.latin_letters_only), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomPromptTakesAnExplorePromptAndItsModel() throws Exception {
        TextToImage screen = open();
        // Random picks one of the three explore items, so the assert accepts any of them, but the
        // prompt and the model must come from the same item.
        screen.findViewById(R.id.random).performClick();
        String prompt = text(screen, R.id.editPrompt);
        String model = text(screen, R.id.displayModel);
        assertTrue(prompt + " / " + model,
                prompt.equals("a lighthouse on a rocky coast at sunset") && model.equals("Anything 5")
                        || prompt.equals("a small wooden cabin in a snowy forest") && model.equals("DreamShaper 8")
                        || prompt.equals("a city street in the rain at night") && model.equals("Absolute Reality"));
    }

    @Test
    public void aPickedModelIsShownAndSentWithTheRequest() throws Exception {
        TextToImage screen = open();
        subscribe(screen);
        screen.findViewById(R.id.viewModel).performClick();
        // The model picker is opened for a result; the test builds it from the recorded intent and
        // later hands its result back.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivityModel.class.getName(), pick.intent.getComponent().getClassName());

        ActivityModel models = Robolectric.buildActivity(ActivityModel.class, pick.intent).setup().get();
        // Row 1 is DreamShaper 8: the screen shows the display name, while the request carries the
        // id dreamshaper_8.
        clickItem(models, R.id.recyclerView, 1, 0);
        assertTrue(models.isFinishing());
        shadowOf(screen).receiveResult(pick.intent, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());

        assertEquals("DreamShaper 8", text(screen, R.id.displayModel));
        type(screen, "a cat");
        clickGenerate(screen);
        assertEquals("dreamshaper_8", startedRequest(screen).getModel());
    }

    @Test
    public void aPremiumModelOffersTheUpgradeToNonSubscribers() throws Exception {
        TextToImage screen = open();
        screen.findViewById(R.id.viewModel).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivityModel models = Robolectric.buildActivity(ActivityModel.class, pick).setup().get();

        // Row 2 is a premium model. For a non-subscriber it opens the upgrade dialog instead of
        // closing the picker, and Premium in that dialog starts the paywall from the picker.
        clickItem(models, R.id.recyclerView, 2, 0);
        assertFalse(models.isFinishing());
        Dialog premium = ShadowDialog.getLatestDialog();
        assertEquals(models.getString(R.string.upgrade_to_Premium), ((TextView) premium.findViewById(R.id.dialog_title)).getText().toString());
        premium.findViewById(R.id.premium).performClick();
        assertEquals(ActivityPlans.class.getName(), nextStarted(models));
    }

    @Test
    public void aPickedStyleIsShownAndAddedToThePrompt() throws Exception {
        TextToImage screen = open();
        subscribe(screen);
        screen.findViewById(R.id.viewStyle).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivityStyle.class.getName(), pick.intent.getComponent().getClassName());

        ActivityStyle styles = Robolectric.buildActivity(ActivityStyle.class, pick.intent).setup().get();
        // Clicking row 0's preview picks Watercolor; on Generate its text is appended to the typed
        // prompt after a space.
        clickItem(styles, R.id.recyclerView, 0, R.id.viewPreview);
        assertTrue(styles.isFinishing());
        shadowOf(screen).receiveResult(pick.intent, shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());

        assertEquals("Watercolor", text(screen, R.id.displayStyle));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardStyle).getVisibility());
        type(screen, "a cat");
        clickGenerate(screen);
        assertEquals("a cat watercolor painting, soft edges", startedRequest(screen).getPrompt());
    }

    @Test
    public void aSubscriberGeneratesWithThePickedRatioAndTheDefaults() throws Exception {
        TextToImage screen = open();
        subscribe(screen);
        // Ratio position 2 gives a 768 by 512 request. The other fields show the defaults: model
        // anything_5_0, 30 steps, guidance 7.5 and no seed.
        clickItem(screen, R.id.recyclerViewAspectRatio, 2, R.id.viewClicks); // 3x2
        type(screen, "a cat");
        clickGenerate(screen);

        DezgoImageRequest request = startedRequest(screen);
        assertEquals("a cat", request.getPrompt());
        assertEquals("anything_5_0", request.getModel());
        assertEquals(768, request.getWidth());
        assertEquals(512, request.getHeight());
        assertEquals(30, request.getSteps());
        assertEquals(7.5f, request.getGuidance(), 0f);
        assertNull(request.getSeed());
    }

    @Test
    public void aPremiumRatioOpensThePaywallForNonSubscribers() throws Exception {
        TextToImage screen = open();
        // Position 1 is a premium ratio: a non-subscriber gets the paywall and the
        // premium_ratio_feature toast.
        clickItem(screen, R.id.recyclerViewAspectRatio, 1, R.id.viewClicks); // 2x3
        assertEquals(ActivityPlans.class.getName(), nextStarted(screen));
        assertEquals(screen.getString(R.string.premium_ratio_feature), ShadowToast.getTextOfLatestToast());
    }

    private static AdvancedSheet openAdvancedSheet(TextToImage screen) {
        screen.findViewById(R.id.viewAdvancedSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idle lets the show transaction commit, so the sheet can be found by its "AdvancedSheet"
        // tag.
        return (AdvancedSheet) screen.getSupportFragmentManager().findFragmentByTag("AdvancedSheet");
    }

    @Test
    public void theAdvancedSheetSetsNegativePromptGuidanceStepsAndSeed() throws Exception {
        TextToImage screen = open();
        subscribe(screen);
        AdvancedSheet sheet = openAdvancedSheet(screen);
        View view = sheet.requireView();
        ((EditText) view.findViewById(R.id.editNegative)).setText("blurry, ");
        // The counter shows the length of "blurry, ", 8 characters, out of 500.
        assertEquals("8/500", ((TextView) view.findViewById(R.id.count)).getText().toString());
        ((Slidr) view.findViewById(R.id.slider)).setProgress(22);     // 1 + 22 * 0.5
        ((Slidr) view.findViewById(R.id.sliderStep)).setProgress(30); // 10 + 30
        ((EditText) view.findViewById(R.id.editSeed)).setText("42");
        // Values set in the sheet stay in effect after it is dismissed and are read when Generate
        // builds the request.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        type(screen, "a cat");
        clickGenerate(screen);
        DezgoImageRequest request = startedRequest(screen);
        // The typed negative text comes first, followed by a default list that begins with
        // "(character out of frame)".
        assertTrue(request.getNegativePrompt().startsWith("blurry, (character out of frame)"));
        assertEquals(12f, request.getGuidance(), 0f);
        assertEquals(40, request.getSteps());
        // The seed field's "42" is parsed into a Long.
        assertEquals(Long.valueOf(42), request.getSeed());
    }

    @Test
    public void theExploreDialogCopiesAndUsesAPrompt() throws Exception {
        TextToImage screen = open();
        // Clicking explore row 1 opens its dialog. Copy puts the prompt on the clipboard, and Use
        // fills the prompt and model, then closes the dialog.
        clickItem(screen, R.id.recyclerViewExplore, 1, R.id.viewClicks);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.viewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a small wooden cabin in a snowy forest", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.findViewById(R.id.viewUse).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("a small wooden cabin in a snowy forest", text(screen, R.id.editPrompt));
        assertEquals("DreamShaper 8", text(screen, R.id.displayModel));
    }

    @Test
    public void seeAllOpensExploreWhoseUseStartsTheGeneratorWithThePromptAndModel() throws Exception {
        TextToImage screen = open();
        screen.findViewById(R.id.viewSeeAllExplore).performClick();
        // See all starts ActivityExplore. There, Use starts TextToImage with the prompt, model id,
        // display name and preview as extras.
        Intent all = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityExplore.class.getName(), all.getComponent().getClassName());

        ActivityExplore explore = Robolectric.buildActivity(ActivityExplore.class, all).setup().get();
        clickItem(explore, R.id.recyclerView, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.viewUse).performClick();
        Intent use = shadowOf(explore).getNextStartedActivity();
        assertEquals(TextToImage.class.getName(), use.getComponent().getClassName());
        assertEquals("a small wooden cabin in a snowy forest", use.getStringExtra("selectedPrompt"));
        assertEquals("dreamshaper_8", use.getStringExtra("selectedModelId"));
        assertEquals("DreamShaper 8", use.getStringExtra("selectedModelDisplay"));
        assertNotNull(use.getStringExtra("selectedModelPreview"));

        // A screen opened with those extras fills its prompt and model from them.
        TextToImage again = open(use);
        assertEquals("a small wooden cabin in a snowy forest", text(again, R.id.editPrompt));
        assertEquals("DreamShaper 8", text(again, R.id.displayModel));
    }

    @Test
    public void theProButtonOpensThePaywall() throws Exception {
        TextToImage screen = open();
        // The Pro button is the view with id Button inside top_bar.
        View pro = screen.findViewById(R.id.top_bar).findViewById(R.id.Button);
        assertEquals(View.VISIBLE, pro.getVisibility());
        pro.performClick();
        assertEquals(ActivityPlans.class.getName(), nextStarted(screen));
    }

    @Test
    public void generateRefusesAnEmptyPrompt() throws Exception {
        TextToImage screen = open();
        // A prompt of only spaces counts as empty: the toast shows, and neither a dialog nor an
        // activity follows.
        type(screen, "   ");
        clickGenerate(screen);
        assertEquals(screen.getString(R.string.please_enter_a_prompt), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(screen));
    }

    @Test
    public void generateBlocksSensitiveWords() throws Exception {
        TextToImage screen = open();
        subscribe(screen);
        // Upper case still matches, so the word check ignores case. It applies even to subscribers
        // and shows a dialog that Got it closes.
        type(screen, "a NUDE statue");
        clickGenerate(screen);
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertTrue(blocked.isShowing());
        assertNull(nextStarted(screen));
        blocked.findViewById(R.id.viewGotIt).performClick();
        assertFalse(blocked.isShowing());
    }

    @Test
    public void nonSubscribersChooseBetweenUpgradeAndARewardedAd() throws Exception {
        TextToImage screen = open();
        type(screen, "a cat");
        clickGenerate(screen);
        // A non-subscriber's Generate opens a dialog with Premium and a watch-ad button. Premium
        // starts the paywall, and a second Generate with the ad button leads to processing with
        // the typed prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.premium).performClick();
        assertEquals(ActivityPlans.class.getName(), nextStarted(screen));

        clickGenerate(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a cat", startedRequest(screen).getPrompt());
    }

    @Test
    public void backAsksForARatingUntilRemindedLater() throws Exception {
        TextToImage screen = open();
        // The first back shows a RatingDialog instead of finishing. Remind-later toasts, and the
        // next back finishes the screen.
        screen.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        assertFalse(screen.isFinishing());

        rating.findViewById(R.id.tv_remind).performClick();
        assertEquals(screen.getString(R.string.we_ll_remind_you_later), ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theTutorialShowsOnTheFirstRunOnly() throws Exception {
        // Clears the flag that syncConfig set. The 200 ms idle below lets the tutorial's tap
        // target attach to the window.
        TutorialPreferences.setTutorialShown(RuntimeEnvironment.getApplication(), false);
        TextToImage first = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(showsTapTarget(first));

        TutorialPreferences.setTutorialShown(first, true);
        TextToImage later = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(showsTapTarget(later));
    }

    private static boolean showsTapTarget(Activity activity) {
        // Only direct children of the decor view are checked, which is where a shown TapTargetView
        // is looked for.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNonLatinLetterInsertedMidPromptGoesAloneAndTheRestStays() throws Exception {
        TextToImage screen = open();
        type(screen, "a cat");
        ((EditText) screen.findViewById(R.id.editPrompt)).getText().insert(2, "é");
        assertEquals("a cat", text(screen, R.id.editPrompt));
    }

    @Test
    public void anExploreRowReboundToAnItemWithoutPreviewShowsThePlaceholder() throws Exception {
        TextToImage screen = open();
        RecyclerView explore = screen.findViewById(R.id.recyclerViewExplore);
        ImageView preview = explore.getChildAt(0).findViewById(R.id.preview);
        // Waits until the first row has loaded a preview, then rebinds the list to a single empty
        // ExploreItem. The rebound row must show the placeholder, not the old image.
        waitFor(() -> preview.getDrawable() != null);
        ((ExploreItemAdapter) explore.getAdapter()).setItems(List.of(new ExploreItem()));
        waitFor(() -> explore.getChildCount() == 1);
        // Drawables from different loads are distinct objects, so they are compared by their
        // constant state.
        assertSame(screen.getDrawable(R.drawable.place_holder_image).getConstantState(),
                ((ImageView) explore.getChildAt(0).findViewById(R.id.preview)).getDrawable().getConstantState());
    }

    @Test
    public void aReopenedAdvancedSheetHighlightsTheRatioPickedBefore() throws Exception {
        TextToImage screen = open();
        subscribe(screen);
        AdvancedSheet sheet = openAdvancedSheet(screen);
        RecyclerView ratios = sheet.requireView().findViewById(R.id.recyclerViewAspectRatio);
        // The sheet's own ratio list is used here; position 2 is picked inside it before
        // dismissal.
        waitFor(() -> ratios.findViewHolderForAdapterPosition(2) != null);
        ratios.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.viewClicks).performClick();
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        openAdvancedSheet(screen);
        RecyclerView reopened = sheet.requireView().findViewById(R.id.recyclerViewAspectRatio);
        // Ratio.values()[2] is the ratio at position 2, the one picked before the sheet was
        // reopened.
        assertEquals(Ratio.values()[2], sheet.getSelectedAspectRatio());
        assertEquals(Ratio.values()[2], ((AspectRatioAdapter) reopened.getAdapter()).getSelectedAspectRatio());
    }
}
