/*
 * Tracks Google Play Billing subscriptions for four plan ids and publishes the results through
 * LiveData and a volatile flag. The constructor builds the client with this class as the purchase
 * listener and connects at once; a successful setup fetches the plans' product details and the
 * user's existing subscriptions. Purchase lists from a query or from a finished purchase flow go
 * through updateFromPurchases, which sets the active flag and acknowledges new purchases. Callers
 * buy with launchBillingFlow, using product details from getProductDetailsLiveData, and re-run the
 * check with checkAndUpdateSubscriptionStatus.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the subscription state from Play Billing: the connection, the four plans' product
 * details, the last purchase update and whether a subscription is active. Until Play answers
 * with an active purchase the user is unpaid.
 */
@Singleton
public class SubscriptionManager implements PurchasesUpdatedListener {

    /**
     * Both the product-details query and the active check use this list, so a purchased product
     * whose id is not listed here is not counted as active.
     */
    private static final String[] PLAN_IDS = {Constants.WEEKLY_SUB_ID, Constants.MONTHLY_SUB_ID,
            Constants.SIX_MONTH_SUB_ID, Constants.YEARLY_SUB_ID};

    private final BillingClient billingClient;
    private final MutableLiveData<Boolean> billingConnectionState = new MutableLiveData<>();
    private final MutableLiveData<List<ProductDetails>> productDetailsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Purchase> purchaseLiveData = new MutableLiveData<>();
    /**
     * Written from billing callbacks and read by hasActiveSubscription on any thread, hence
     * volatile; it stays false until a query returns a purchased plan.
     */
    private volatile boolean activeSubscription;

    @Inject
    public SubscriptionManager(Application application) {
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        connectToPlayBilling();
    }

    public void connectToPlayBilling() {
        // When the client is already connected, only the state is republished and no queries run;
        // checkAndUpdateSubscriptionStatus asks for purchases in that case.
        if (billingClient.isReady()) {
            setConnected(true);
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                boolean connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                setConnected(connected);
                // Queries start only after a successful setup, because they need a ready client;
                // on failure nothing here retries.
                if (connected) {
                    queryProductDetails();
                    queryExistingPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                setConnected(false);
            }
        });
    }

    /**
     * Observers hear only changes, so one that reconnects on false is not called again when the
     * reconnect fails too.
     */
    private void setConnected(boolean connected) {
        // The LiveData starts with no value, so the first call always posts, whether the value is
        // true or false.
        if (!Boolean.valueOf(connected).equals(billingConnectionState.getValue())) {
            billingConnectionState.postValue(connected);
        }
    }

    private void queryProductDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : PLAN_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    // On an error the LiveData keeps its last list, which is null if no query has
                    // succeeded yet.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        productDetailsLiveData.postValue(details);
                    }
                });
    }

    /**
     * Asks Play for the user's subscriptions and updates the active state from them.
     */
    public void queryExistingPurchases() {
        // Without a ready client the call does nothing and the flag keeps its value;
        // checkAndUpdateSubscriptionStatus connects first instead.
        if (!billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        updateFromPurchases(purchases);
                    }
                });
    }

    public void checkSubscriptionStatus() {
        queryExistingPurchases();
    }

    public void checkAndUpdateSubscriptionStatus() {
        if (billingClient.isReady()) {
            queryExistingPurchases();
        } else {
            connectToPlayBilling();
        }
    }

    public boolean hasActiveSubscription() {
        return activeSubscription;
    }

    public LiveData<Boolean> getBillingConnectionState() {
        return billingConnectionState;
    }

    public LiveData<List<ProductDetails>> getProductDetailsLiveData() {
        return productDetailsLiveData;
    }

    public LiveData<Purchase> getPurchaseLiveData() {
        return purchaseLiveData;
    }

    public void launchBillingFlow(Activity activity, ProductDetails productDetails, String offerToken) {
        // The offer token selects which base plan or offer of the product is bought; the outcome
        // arrives later in onPurchasesUpdated, not from this method.
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build();
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params))
                .build());
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // A cancelled or failed flow leaves the flag and purchaseLiveData as they were.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        updateFromPurchases(purchases);
        for (Purchase purchase : purchases) {
            // postValue keeps only the latest value until the main thread runs, so observers of a
            // multi-purchase update may see just the last purchase.
            purchaseLiveData.postValue(purchase);
        }
    }

    private void updateFromPurchases(List<Purchase> purchases) {
        boolean active = false;
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped. Example: a list holding only a PENDING weekly plan
            // ends with active false, and an empty list turns an earlier true into false.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String id : PLAN_IDS) {
                active |= purchase.getProducts().contains(id);
            }
            // A purchased item is acknowledged whenever Play reports it unacknowledged, so a later
            // query sends the request again while the item stays unacknowledged.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
            }
        }
        activeSubscription = active;
    }
}
