/*
 * Checks the subscription paywall under Robolectric, where there is no Play Store and the billing
 * connection state settles to false. Tests that need prices push a connected state and hand-built
 * ProductDetails into the subscription manager's LiveData. A purchase is fed straight to
 * onPurchasesUpdated, as Play would deliver it. Each test opens a fresh ActivityPlans and acts
 * through tap, which refuses hidden or disabled views. It idles the main looper so posted values
 * and delays run, then asserts card text, the selected card's colours, toasts and how the activity
 * ends.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import static com.ObraRel.Damj_Sowar_2019.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.IapPreviewItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain.AppModule;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The paywall: preview rows, feature strip, plan cards and their selection, Continue and a purchase. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlansTest {

    /**
     * Product id and formatted price for the weekly, monthly, six-month and annual cards, in that
     * order; the ids go into each ProductDetails JSON and the prices are what the cards must show.
     */
    private static final String[][] PLANS = {
            {"weekly_plan1", "$1.99"}, {"monthly_plan1", "$4.99"},
            {"six_month_plan1", "$19.99"}, {"annual_plan1", "$29.99"}};

    private static ActivityPlans open() {
        return Robolectric.buildActivity(ActivityPlans.class).setup().get();
    }

    /** A user's tap: fails on a view that is hidden or disabled. */
    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Unlike performClick, checkedPerformClick throws when the view is not visible and
        // enabled.
        shadowOf(view).checkedPerformClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int textColor(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /** Play connects and answers with the four plans: one offer each with one recurring price. */
    @SuppressWarnings("unchecked")
    private static void playAnswersWithTheFourPlans(ActivityPlans activity) throws Exception {
        // The String constructor parses the product JSON and is reached by reflection with
        // setAccessible.
        Constructor<ProductDetails> fromJson = ProductDetails.class.getDeclaredConstructor(String.class);
        fromJson.setAccessible(true);
        List<ProductDetails> details = new ArrayList<>();
        for (String[] plan : PLANS) {
            // Each plan gets one subscription offer with token "token-" plus its id and one
            // pricing phase. priceAmountMicros is 1990000 for every plan, so only formattedPrice
            // tells the cards apart.
            details.add(fromJson.newInstance("{\"productId\":\"" + plan[0] + "\",\"type\":\"subs\","
                    + "\"title\":\"" + plan[0] + "\",\"name\":\"" + plan[0] + "\",\"description\":\"\","
                    + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\"token-" + plan[0] + "\","
                    + "\"pricingPhases\":[{\"priceAmountMicros\":1990000,\"priceCurrencyCode\":\"USD\","
                    + "\"formattedPrice\":\"" + plan[1] + "\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}],"
                    + "\"offerTags\":[]}]}"));
        }
        ((MutableLiveData<Boolean>) activity.subscriptionManager.getBillingConnectionState()).postValue(true);
        ((MutableLiveData<List<ProductDetails>>) activity.subscriptionManager.getProductDetailsLiveData())
                .postValue(details);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePreviewRowsTheFeatureStripAndTheCardsAndClosesAfterTheDelay() throws Exception {
        // Rows inserted into this Room database are what the three preview rows load.
        AppDatabase database = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        List<IapPreviewItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Only the item counts matter: the test checks rows get adapter items and children,
            // not that images load.
            items.add(new IapPreviewItem("http://127.0.0.1:1/iap" + i + ".png", "3:4"));
        }
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> database.iapPreviewDao().insertAll(items)).get();

        ActivityPlans activity = open();
        RecyclerView[] rows = {activity.findViewById(R.id.recyclerPreview1),
                activity.findViewById(R.id.recyclerPreview2), activity.findViewById(R.id.recyclerPreview3)};
        // Waits until the third row has items, then advances 500 ms so posted layout work creates
        // children.
        waitFor(() -> rows[2].getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (RecyclerView row : rows) {
            assertTrue(row.getAdapter().getItemCount() >= 1);
            assertTrue(row.getChildCount() >= 1);
        }

        RecyclerView features = activity.findViewById(R.id.recyclerFeatures);
        // The feature strip's adapter reports 1800 items, and at least one is laid out with text.
        assertEquals(1800, features.getAdapter().getItemCount());
        assertTrue(features.getChildCount() > 0);
        TextView firstFeature = features.getChildAt(0).findViewById(R.id.featureText);
        assertFalse(firstFeature.getText().toString().isEmpty());

        // With no Play Store there are no product details: the cards show their names and no plan is picked.
        assertEquals("Weekly", text(activity, R.id.textWeekly));
        assertEquals("Yearly", text(activity, R.id.textYearly));
        // Black text marks an unselected card; white marks the selected one, as the next test
        // shows.
        assertEquals(Color.BLACK, textColor(activity, R.id.textMonthly));

        View back = activity.findViewById(R.id.back);
        // The back button starts at alpha 0 and is fully shown after 4 s of looper time; tapping
        // it then finishes the paywall.
        assertEquals(0f, back.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1f, back.getAlpha(), 0f);
        shadowOf(back).checkedPerformClick();
        assertTrue(activity.isFinishing());
        database.close();
    }

    @Test
    public void pricesComeFromBillingMonthlyIsPickedFirstAndATapPicksAnotherCard() throws Exception {
        ActivityPlans activity = open();
        // Once details arrive, the monthly card is selected first: white text and the monthly
        // billing line.
        playAnswersWithTheFourPlans(activity);

        assertEquals("$1.99", text(activity, R.id.price_weekly));
        assertEquals("$4.99", text(activity, R.id.price_monthly));
        assertEquals("$19.99", text(activity, R.id.price_SixMonths));
        assertEquals("$29.99", text(activity, R.id.price_Yearly));
        assertEquals(Color.WHITE, textColor(activity, R.id.textMonthly));
        assertEquals(activity.getString(R.string.billed_monthly_simple), text(activity, R.id.textBillingPeriod));

        // Tapping another card moves the white highlight and the billing line to it.
        tap(activity, R.id.view_Yearly);
        assertEquals(Color.WHITE, textColor(activity, R.id.textYearly));
        assertEquals(Color.BLACK, textColor(activity, R.id.textMonthly));
        assertEquals(activity.getString(R.string.billed_yearly_simple), text(activity, R.id.textBillingPeriod));

        // Continue hands the yearly plan to Play Billing (no toast: neither missing details nor a
        // failed launch), which has no Play Store here: still unpaid.
        tap(activity, R.id.viewContinue);
        // Two seconds of looper time let any posted toast or finish run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.subscriptionManager.hasActiveSubscription());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withNoPlayStoreContinueIsOffAndTheUserStaysUnpaid() {
        ActivityPlans activity = open();
        // The tap comes while no product details exist; within the 2 s idle the connection state
        // settles to FALSE.
        tap(activity, R.id.view_Weekly);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Boolean.FALSE, activity.subscriptionManager.getBillingConnectionState().getValue());
        // Tapping a card without details toasts this message, and Continue stays disabled.
        assertEquals("Subscription details not available", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.viewContinue).isEnabled());
        assertFalse(activity.subscriptionManager.hasActiveSubscription());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPurchaseFromPlayFinishesThePaywallWithResultOk() throws Exception {
        ActivityPlans activity = open();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The purchase JSON is for monthly_plan1, with purchaseState 0 and acknowledged true; the
        // constructor takes the JSON and a signature string.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + activity.getPackageName() + "\","
                + "\"productId\":\"monthly_plan1\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":true,\"autoRenewing\":true}", "signature");
        // This calls the listener method that Play Billing would call, skipping the store.
        activity.subscriptionManager.onPurchasesUpdated(ok, List.of(purchase));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(activity.subscriptionManager.hasActiveSubscription());
        assertTrue(activity.isFinishing());
        // A purchase makes the manager report an active subscription, and the paywall finishes
        // with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
