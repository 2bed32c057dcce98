/*
 * Checks the home screen in one pass. It builds the activity, then checks the banner pager and
 * both ad slots for a user with no plan. It follows three buttons through the intents they start.
 * Then it reports a weekly plan purchase to the activity's subscription manager and builds a
 * second home screen, which must load no ads. The test relies on the new screen seeing the
 * purchase that was reported to the first one.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.Constants;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;

import com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home hub: its settings icon, the AI banner pager and the ads for users without a plan. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    @Test
    public void settingsIconOpensSettingsAndAdsShowForUnpaidUsersOnly() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Runs the work posted to the main thread during setup before any view is checked.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = home.findViewById(R.id.vp_banner_ai_anime);
        assertEquals(3, pager.getAdapter().getItemCount());
        // A user with no plan gets an AdView as the banner's first child and exactly one view in
        // the native ad slot.
        assertTrue(((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.nativeAds)).getChildCount());

        home.findViewById(R.id.settings).performClick();
        // Each getNextStartedActivity call takes the started intent off the record, so each of the
        // three checks sees only the intent from its own click.
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_generate_anime).performClick();
        assertEquals(TextToImage.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.layout_college).performClick();
        assertEquals(ImageListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With an active plan, a new home screen loads no ads.
        String json = "{\"productId\":\"" + Constants.WEEKLY_SUB_ID
                + "\",\"purchaseToken\":\"token\",\"purchaseState\":1,\"acknowledged\":true}";
        // The purchase is built from JSON with the weekly product id, and purchaseState 1 reads as
        // purchased. The result code is OK, so the manager handles it as a successful update.
        home.subscriptionManager.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase(json, "signature")));
        // A fresh activity built after the purchase is where the plan must show: the banner and
        // native ad containers stay empty.
        HomeScreenActivity paid = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) paid.findViewById(R.id.banner)).getChildCount());
        assertEquals(0, ((ViewGroup) paid.findViewById(R.id.nativeAds)).getChildCount());
    }
}
