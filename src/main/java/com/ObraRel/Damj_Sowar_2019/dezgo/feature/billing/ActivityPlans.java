/*
 * Shows a subscription purchase screen with three auto-scrolling rows of preview images from a
 * database, an endlessly scrolling features carousel, four plan cards and a Continue button that
 * starts a Play Billing purchase. onCreate wires things in order: views and adapters first, then
 * the preview rows, the SubscriptionManager observers, the click handlers and finally the
 * carousel. Product details arrive through LiveData and fill the four ProductDetails fields and
 * the price texts. A card click only records selectedPlan, and Continue maps that ID back to the
 * stored details to launch billing. Purchase updates come back through another LiveData and finish
 * the activity with RESULT_OK once an active subscription is confirmed, while lifecycle callbacks
 * stop and restart auto-scrolling.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityIapBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.basic.common.extension.ActivityExtensionKt;
import com.basic.common.extension.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class ActivityPlans extends Hilt_ActivityPlans {
    private final String TAG = "ActivityPlans";

    private ActivityIapBinding binding;
    @Inject
    IapPreviewDao iapPreviewDao;
    /**
     * Holds the preview-loading subscription so onDestroy can clear it; the same subscription is
     * also bound to the lifecycle through AutoDispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One adapter per preview row; each gets its own batch of images from loadPreviewData.
     */
    private IapPreviewAdapter adapter1;
    private IapPreviewAdapter adapter2;
    private IapPreviewAdapter adapter3;

    /**
     * Shared by all three preview rows, and attached only while the activity is resumed. When the
     * last loaded item comes into view, the row's adapter is asked to insert more. For example,
     * with first visible position 5, 4 children visible and 9 items in total, 5 + 4 >= 9, so
     * insert is posted. Any exception, including a failed cast of the layout manager or adapter,
     * is logged instead of thrown.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    IapPreviewAdapter adapter = (IapPreviewAdapter) recyclerView.getAdapter();
                    if (adapter != null) {
                        // Deferred with post so the adapter is not changed from inside the scroll
                        // callback, which RecyclerView does not allow.
                        recyclerView.post(adapter::insert);
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "Error in scroll listener");
            }
        }
    };

    @Inject
    SubscriptionManager subscriptionManager;
    /**
     * Filled by updateProductDetails as matching products arrive. A plan whose field is still null
     * cannot be bought; selecting it or pressing Continue shows a toast.
     */
    private ProductDetails weeklyDetails, monthlyDetails,
            sixMonthDetails, yearlyDetails;

    /**
     * Both carousel fields stay null until setupFeaturesShowcase runs, which is why the lifecycle
     * callbacks null-check them.
     */
    private RecyclerView recyclerFeatures;
    private FeaturesAdapter featuresAdapter;

    /**
     * Kept in a field so onPause, onResume and onDestroy can stop and restart the carousel's
     * auto-scroll.
     */
    private AutoScrollLayoutManager featuresLayoutManager;

    /**
     * Holds one of the four plan IDs, or null when nothing is selected; Continue refuses to start
     * billing while it is null.
     */
    private String selectedPlan = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            binding = ActivityIapBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            ActivityExtensionKt.transparent(this);
            ActivityExtensionKt.hideSystemBars(this);
            ActivityExtensionKt.lightStatusBar(this);
            // The arrow click, the listener set in setupBackButton and the system back action all
            // lead to ActivityExtensions.backTopToBottom.
            ViewExtensionsKt.clicks(binding.back, 500L, true, ()->{
                ActivityExtensions.backTopToBottom(this);
                return null;
            });
            setupBackButton();
            // The adapters must exist before setupRecyclerViews attaches them and loadPreviewData
            // fills them.
            adapter1 = new IapPreviewAdapter();
            adapter2 = new IapPreviewAdapter();
            adapter3 = new IapPreviewAdapter();

            setupBackPress();
            setupRecyclerViews();
            setupSubscriptionManager();
            setupClickListeners();
            // The product-details observer in setupSubscriptionManager makes the same default
            // selection each time details arrive, so this check only matters when monthlyDetails
            // is already set.
            if (monthlyDetails != null) {
                selectDefaultPlan();
            }
            setupFeaturesShowcase();

    }



    private void setupRecyclerViews() {
        AutoScrollLayoutManager layoutManager1 = new AutoScrollLayoutManager(this, false);
        AutoScrollLayoutManager layoutManager2 = new AutoScrollLayoutManager(this, true);
        AutoScrollLayoutManager layoutManager3 = new AutoScrollLayoutManager(this, false);

        // Optimize RecyclerView settings
        configureRecyclerView(binding.recyclerPreview1, layoutManager1, adapter1, false);
        configureRecyclerView(binding.recyclerPreview2, layoutManager2, adapter2, true);
        configureRecyclerView(binding.recyclerPreview3, layoutManager3, adapter3, false);

        // Loading starts only after all three rows have their layout manager and adapter, because
        // the load callback fills those adapters and starts scrolling the rows.
        loadPreviewData();
    }

    private void configureRecyclerView(RecyclerView recyclerView,
                                       AutoScrollLayoutManager layoutManager,
                                       IapPreviewAdapter adapter,
                                       boolean isReverse) {
        // Fixed size, a 20-view cache and disabled nested scrolling apply equally to all three
        // rows; only the layout manager and adapter differ per row.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Optimize scroll performance
        recyclerView.setNestedScrollingEnabled(false);

        // Adjust spacing based on screen density
        float density = getResources().getDisplayMetrics().density;
        // A negative right offset pulls each next item left over the previous one. At density 3.0
        // this is (int)(-2 * 3.0) = -6 px of overlap.
        int offset = (int) (-2 * density);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = offset;
            }
        });
    }

    /**
     * Reads every preview row from the DAO on the io scheduler and delivers the list on the main
     * thread, and AutoDispose ends the subscription with the activity lifecycle. An empty list
     * changes nothing, and an error shows a toast and leaves the adapters as they were.
     */
    private void loadPreviewData() {
        disposables.add(
                iapPreviewDao.getAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(images -> {
                            Timber.tag(TAG).d("Loaded " + images.size() + " items from database");

                            if (!images.isEmpty()) {
                                // Distribute images among the three adapters, rounding up so
                                // no more than three batches are made
                                int itemsPerRow = Math.max(1, (images.size() + 2) / 3);

                                // With 7 images itemsPerRow is (7 + 2) / 3 = 3, giving batches of
                                // 3, 3 and 1. With 4 images it is 2, giving only two batches of 2.
                                // With 2 images it is 1, giving two batches of 1. Whenever fewer
                                // than three batches are made, the later rows stay empty and do
                                // not start scrolling.
                                List<List> batches = new ArrayList<>();
                                for (int i = 0; i < images.size(); i += itemsPerRow) {
                                    // Each subList is a view of the loaded list, cut at the list's
                                    // end so the last batch may be shorter.
                                    batches.add(images.subList(i, Math.min(images.size(), i + itemsPerRow)));
                                }

                                // Setup first row
                                if (!batches.isEmpty()) {
                                    adapter1.setItems(batches.get(0));
                                    startScrolling(binding.recyclerPreview1);
                                }

                                // Setup second row
                                if (batches.size() >= 2) {
                                    adapter2.setItems(batches.get(1));
                                    startScrolling(binding.recyclerPreview2);
                                }

                                // Setup third row
                                if (batches.size() >= 3) {
                                    adapter3.setItems(batches.get(2));
                                    startScrolling(binding.recyclerPreview3);
                                }
                            }
                        }, error -> {
                            Timber.tag(TAG).e(error, "Error loading preview images");
                            Toast.makeText(this, "Failed to load preview images", Toast.LENGTH_SHORT).show();
                        })
        );
    }

    /**
     * Posted so it runs after the row has been laid out. It stops any fling and the current
     * auto-scroll, then restarts auto-scroll 100 ms later. Rows whose layout manager is not an
     * AutoScrollLayoutManager are left alone.
     */
    private void startScrolling(RecyclerView recyclerView) {
        recyclerView.post(() -> {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof AutoScrollLayoutManager) {
                AutoScrollLayoutManager autoScrollLayoutManager =
                        (AutoScrollLayoutManager) layoutManager;
                recyclerView.stopScroll();
                autoScrollLayoutManager.stopAutoScroll();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    autoScrollLayoutManager.startAutoScroll(recyclerView);
                }, 100);
            }
        });
    }


    /**
     * Used from onDestroy for the three preview rows; the features carousel is stopped separately
     * there.
     */
    private void stopAutoScrolling() {
        stopAutoScrollingForRecyclerView(binding.recyclerPreview1);
        stopAutoScrollingForRecyclerView(binding.recyclerPreview2);
        stopAutoScrollingForRecyclerView(binding.recyclerPreview3);
    }

    private void stopAutoScrollingForRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof AutoScrollLayoutManager) {
            ((AutoScrollLayoutManager) recyclerView.getLayoutManager()).stopAutoScroll();
        }
    }

    /**
     * The monthly card is the default choice. This runs each time product details arrive with a
     * monthly product, replacing whatever the user had selected.
     */
    private void selectDefaultPlan() {
        selectPlan("monthly_plan1",
                monthlyDetails,
                binding.viewMonthly,
                binding.imageMonthly,
                binding.textMonthly,
                binding.priceMonthly);
    }

    /**
     * Restores all four cards to the unselected look and forgets the selection. selectPlan calls
     * it first, so exactly one card is highlighted afterwards.
     */
    private void clearAllSelections() {
        resetViewState(binding.viewWeekly, binding.imageWeekly, binding.textWeekly, binding.priceWeekly);
        resetViewState(binding.viewMonthly, binding.imageMonthly, binding.textMonthly, binding.priceMonthly);
        resetViewState(binding.viewSixMonths, binding.imageSixMonths, binding.textSixMonths, binding.priceSixMonths);
        resetViewState(binding.viewYearly, binding.imageYearly, binding.textYearly, binding.priceYearly);
        selectedPlan = null;
    }

    /**
     * Shows the formatted price of the last pricing phase of the first offer. A missing view, an
     * empty offer list or an empty phase list leaves the text unchanged. For example, if that
     * offer lists a discounted first phase followed by a regular phase, the regular phase's price
     * is shown.
     */
    private void updatePrice(TextView priceView, List<ProductDetails.SubscriptionOfferDetails> offerDetails) {
        if (priceView == null || offerDetails.isEmpty()) return;
        List<ProductDetails.PricingPhase> pricingPhases = offerDetails
                .get(0)
                .getPricingPhases()
                .getPricingPhaseList();
        if (pricingPhases.isEmpty()) return;
        priceView.setText(pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice());
    }

    private void resetViewState(MaterialCardView cardView, ImageView checkMarkImageView,
                                TextView titleText, TextView priceText) {
        // Default background, a 1sdp stroke, an empty circle and black text make up the unselected
        // look that selectPlan reverses for one card.
        cardView.setCardBackgroundColor(getResources().getColor(R.color.card_background_default, getTheme()));
        cardView.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen._1sdp));
        checkMarkImageView.setImageResource(R.drawable.circle_stroke_1dp);
        checkMarkImageView.setColorFilter(getResources().getColor(android.R.color.black, getTheme()));
        titleText.setTextColor(getResources().getColor(android.R.color.black, getTheme()));
        priceText.setTextColor(getResources().getColor(android.R.color.black, getTheme()));
    }

    /**
     * Highlights the chosen card in black with white text and records planId even when details is
     * null. In that case a toast is shown and the billing period text is not updated; Continue
     * will later find no details and show the same toast.
     */
    private void selectPlan(String planId, ProductDetails details, MaterialCardView selectedCardView,
                            ImageView selectedCheckMark, TextView selectedTitleText,
                            TextView selectedPriceText) {
        clearAllSelections();
        selectedPlan = planId;

        selectedCardView.setCardBackgroundColor(getResources().getColor(R.color.black, getTheme()));
        // A stroke width of 0 removes the outline that resetViewState sets.
        selectedCardView.setStrokeWidth(0);
        selectedCheckMark.setImageResource(R.drawable.ic_circle_check);
        selectedCheckMark.setColorFilter(getResources().getColor(android.R.color.white, getTheme()));
        selectedTitleText.setTextColor(getResources().getColor(android.R.color.white, getTheme()));
        selectedPriceText.setTextColor(getResources().getColor(android.R.color.white, getTheme()));

        if (details == null) {
            Toast.makeText(this, "Subscription details not available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Update subscription information text based on selected plan
        updateSubscriptionInfo(planId);
    }

    /**
     * An unknown ID clears the billing period text.
     */
    private void updateSubscriptionInfo(String planId) {
        String infoText = "";

        infoText = switch (planId) {
            case "weekly_plan1" -> getString(R.string.billed_weekly_simple);
            case "monthly_plan1" -> getString(R.string.billed_monthly_simple);
            case "six_month_plan1" -> getString(R.string.billed_six_monthly_simple);
            case "annual_plan1" -> getString(R.string.billed_yearly_simple);
            default -> "";
        };

        binding.textBillingPeriod.setText(infoText);
    }

    /**
     * Matches each product by ID to one of the four plan fields and its card. Products without
     * subscription offers are skipped and unknown IDs are ignored. A later list replaces fields
     * only for the IDs it contains, so earlier details for other plans are kept.
     */
    private void updateProductDetails(List<ProductDetails> products) {
        if (products == null) return;
        for (ProductDetails product : products) {
            String productId = product.getProductId();
            List<ProductDetails.SubscriptionOfferDetails> offerDetails =
                    product.getSubscriptionOfferDetails();
            if (offerDetails == null || offerDetails.isEmpty()) continue;
            switch (productId) {
                case "weekly_plan1":
                    weeklyDetails = product;
                    updatePrice(binding.priceWeekly, offerDetails);
                    binding.textWeekly.setText(R.string.weekly_inapp);
                    break;
                case "monthly_plan1":
                    monthlyDetails = product;
                    updatePrice(binding.priceMonthly, offerDetails);
                    binding.textMonthly.setText(R.string.monthly_inapp);
                    break;
                case "six_month_plan1":
                    sixMonthDetails = product;
                    updatePrice(binding.priceSixMonths, offerDetails);
                    binding.textSixMonths.setText(R.string.sixmonths_inapp);
                    break;
                case "annual_plan1":
                    yearlyDetails = product;
                    updatePrice(binding.priceYearly, offerDetails);
                    binding.textYearly.setText(R.string.yearly_inapp);
                    break;
            }
        }
    }

    /**
     * Connection changes drive Continue. A connected state enables it and queries existing
     * purchases on every such emission. A disconnected state disables it and starts a reconnect.
     * LiveData delivers product details and purchase updates to these observers on the main
     * thread.
     */
    private void setupSubscriptionManager() {
        subscriptionManager.getBillingConnectionState().observe(this, connected -> {
            if (connected) {
                subscriptionManager.queryExistingPurchases();
                binding.viewContinue.setEnabled(true);
            } else {
                subscriptionManager.connectToPlayBilling();
                binding.viewContinue.setEnabled(false);
            }
        });
        subscriptionManager.getProductDetailsLiveData().observe(this, products -> {
            updateProductDetails(products);
            if (monthlyDetails != null) {
                selectDefaultPlan();
            }
        });
        subscriptionManager.getPurchaseLiveData().observe(this, this::handlePurchaseUpdate);
    }

    /**
     * A null purchase is logged and ignored. Each handled state gives the user feedback, and only
     * PURCHASED can end the activity.
     */
    private void handlePurchaseUpdate(Purchase purchase) {
        if (purchase == null) {
            Timber.tag(TAG).e("Received null purchase");
            return;
        }

        Timber.tag(TAG).d("Processing purchase update: " + purchase.getOrderId() +
                ", state: " + purchase.getPurchaseState());

        switch (purchase.getPurchaseState()) {
            case Purchase.PurchaseState.PURCHASED:
                // The check is started here, but hasActiveSubscription is read one second later
                // rather than right after the call. Only a true result finishes the activity with
                // RESULT_OK, and a false result keeps the screen open with an error toast.
                subscriptionManager.checkSubscriptionStatus();

                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Verify subscription is active before finishing
                    if (subscriptionManager.hasActiveSubscription()) {
                        Toast.makeText(this, "Subscription activated successfully!",
                                Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Timber.tag(TAG).e("Subscription validation failed after purchase");
                        Toast.makeText(this, "Error validating subscription. Please contact support.",
                                Toast.LENGTH_LONG).show();
                    }
                }, 1000);
                break;

            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                Toast.makeText(this, "Purchase unsuccessful. Please try again.",
                        Toast.LENGTH_SHORT).show();
                break;

            case Purchase.PurchaseState.PENDING:
                Toast.makeText(this, "Purchase is pending. Please complete payment.",
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Resets the cards first, so nothing looks selected until a monthly product arrives or the
     * user taps a card. A card click only records the plan; the purchase itself starts from
     * Continue.
     */
    private void setupClickListeners() {
        clearAllSelections();

        ViewExtensionsKt.clicks(binding.viewWeekly, 500L,true, ()->{
            selectPlan("weekly_plan1",
                    weeklyDetails,
                    binding.viewWeekly,
                    binding.imageWeekly,
                    binding.textWeekly,
                    binding.priceWeekly);
            return null;
        });

        ViewExtensionsKt.clicks(binding.viewMonthly, 500L,true, ()->{
            selectPlan("monthly_plan1",
                    monthlyDetails,
                    binding.viewMonthly,
                    binding.imageMonthly,
                    binding.textMonthly,
                    binding.priceMonthly);
            return null;
        });

        ViewExtensionsKt.clicks(binding.viewSixMonths, 500L,true, ()->{
            ProductDetails details = null;
            details = sixMonthDetails;
            selectPlan("six_month_plan1",
                    details,
                    binding.viewSixMonths,
                    binding.imageSixMonths,
                    binding.textSixMonths,
                    binding.priceSixMonths);
            return null;
        });

        ViewExtensionsKt.clicks(binding.viewYearly, 500L,true, ()->{
            selectPlan("annual_plan1",
                    yearlyDetails,
                    binding.viewYearly,
                    binding.imageYearly,
                    binding.textYearly,
                    binding.priceYearly);
            return null;
        });

        ViewExtensionsKt.clicks(binding.viewContinue, 500L,true, ()->{
            if (selectedPlan == null) {
                Toast.makeText(this, "Please select a subscription plan",
                        Toast.LENGTH_SHORT).show();
                return null;
            }

            // Maps the stored ID back to its details field, which is still null if that product
            // never arrived; launchPurchaseFlow handles null with a toast.
            ProductDetails details = switch (selectedPlan) {
                case "weekly_plan1" -> weeklyDetails;
                case "monthly_plan1" -> monthlyDetails;
                case "six_month_plan1" -> sixMonthDetails;
                case "annual_plan1" -> yearlyDetails;
                default -> null;
            };

            launchPurchaseFlow(details);
            return null;
        });
    }

    /**
     * Checks the details and their offers, then disables Continue while asking SubscriptionManager
     * to launch billing. The finally block re-enables Continue on every path through the try,
     * including the reconnect branch and thrown exceptions.
     */
    private void launchPurchaseFlow(ProductDetails details) {
        if (details == null) {
            Toast.makeText(this, "Subscription details not available", Toast.LENGTH_SHORT).show();
            return;
        }

        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList =
                details.getSubscriptionOfferDetails();
        if (offerDetailsList == null || offerDetailsList.isEmpty()) {
            Toast.makeText(this, "No offers available for this subscription",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        binding.viewContinue.setEnabled(false);

        try {
            // Only an explicit false triggers a reconnect, and that path returns without
            // launching. A null state goes on to launch billing.
            if (Boolean.FALSE.equals(subscriptionManager.getBillingConnectionState().getValue())) {
                subscriptionManager.connectToPlayBilling();
                Toast.makeText(this, "Reconnecting to billing service...",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Get the offer token
            String offerToken = offerDetailsList.get(0).getOfferToken();
            subscriptionManager.launchBillingFlow(this, details, offerToken);

        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Error launching billing flow");
            Toast.makeText(this, "Failed to start purchase. Please try again.",
                    Toast.LENGTH_SHORT).show();
        } finally {
            binding.viewContinue.setEnabled(true);
        }
    }

    /**
     * Routes the system back action to the same top-to-bottom exit as the back button, with the
     * callback tied to this activity's lifecycle.
     */
    private void setupBackPress() {
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        ActivityExtensions.backTopToBottom(ActivityPlans.this);
                    }
                });
    }

    /**
     * The back button starts invisible and fades in over 500 ms after a 3 second delay.
     */
    private void setupBackButton() {
        binding.back.setAlpha(0f);
        binding.back.setVisibility(View.VISIBLE);
        new Handler().postDelayed(()->{
            binding.back.animate().alpha(1f).setDuration(500).start();
        },3000);
        binding.back.setOnClickListener((v)->{
            ActivityExtensions.backTopToBottom(ActivityPlans.this);
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System bars are hidden again whenever the window regains focus, for example after a
        // dialog closes.
        if (hasFocus) {
            ActivityExtensionKt.hideSystemBars(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops all auto-scrolling and clears the preview subscription.
        super.onDestroy();
        stopAutoScrolling();
        if (featuresLayoutManager != null) {
            featuresLayoutManager.stopAutoScroll();
        }
        disposables.clear();
    }

    @Override
    protected void onPause() {
        // Stops the carousel and detaches the preview scroll listener; handleOnResume reverses
        // both, so the listener is attached once per resumed period and never twice.
        super.onPause();
        if (featuresLayoutManager != null) {
            featuresLayoutManager.stopAutoScroll();
        }
        binding.recyclerPreview1.removeOnScrollListener(scrollListener);
        binding.recyclerPreview2.removeOnScrollListener(scrollListener);
        binding.recyclerPreview3.removeOnScrollListener(scrollListener);
    }

    @Override
    protected void onResume() {
        // If super.onResume or the first handleOnResume throws, the error is logged and
        // handleOnResume runs a second time outside any try.
        try {
            super.onResume();
            handleOnResume();
        }catch (Exception e){
            Timber.tag(TAG).e(e, "Error in onResume");
            handleOnResume();
        }
    }

    /**
     * Reconnects only when the state is explicitly false, and restarts the features carousel only
     * once it has been set up. It then reattaches the shared scroll listener to all three preview
     * rows.
     */
    private void handleOnResume() {
        if (Boolean.FALSE.equals(subscriptionManager.getBillingConnectionState().getValue())) {
            subscriptionManager.connectToPlayBilling();
        }
        if (featuresLayoutManager!=null && recyclerFeatures!=null){
            featuresLayoutManager.startAutoScroll(recyclerFeatures);
        }
        binding.recyclerPreview1.addOnScrollListener(scrollListener);
        binding.recyclerPreview2.addOnScrollListener(scrollListener);
        binding.recyclerPreview3.addOnScrollListener(scrollListener);
    }

    /**
     * The carousel starts at the adapter's middle position once laid out and jumps back there
     * whenever it nears either end, so it appears endless.
     */
    private void setupFeaturesShowcase() {
        // Initialize RecyclerView and adapter
        recyclerFeatures = binding.recyclerFeatures;
        featuresAdapter = new FeaturesAdapter(this);
        featuresLayoutManager = new AutoScrollLayoutManager(this, false);

        recyclerFeatures.setLayoutManager(featuresLayoutManager);
        recyclerFeatures.setAdapter(featuresAdapter);

        // Start from the middle once the view is laid out
        recyclerFeatures.post(() -> {
            recyclerFeatures.scrollToPosition(featuresAdapter.getMiddlePosition());
            featuresLayoutManager.startAutoScroll(recyclerFeatures);
        });

        recyclerFeatures.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Handle infinite scroll
                int firstVisible = featuresLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = featuresLayoutManager.findLastVisibleItemPosition();

                // If we're near the edges, reposition to keep scrolling in the middle
                if (firstVisible < 10 || lastVisible > featuresAdapter.getItemCount() - 10) {
                    // Posted so the jump happens outside the scroll callback. Auto-scroll is
                    // restarted because scrollToPosition stops any scroll in progress.
                    recyclerView.post(() -> {
                        recyclerView.scrollToPosition(featuresAdapter.getMiddlePosition());
                        featuresLayoutManager.startAutoScroll(recyclerView);
                    });
                }
            }
        });
    }

}
