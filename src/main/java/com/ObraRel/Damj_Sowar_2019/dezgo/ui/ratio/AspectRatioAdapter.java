/*
 * Shows every Ratio value as a selectable card, highlights one selected ratio and holds back
 * premium ratios unless a subscription is active. The constructor loads all ratios in enum order
 * and preselects Ratio1x1. Both setSelectedAspectRatio and a click on an available card move the
 * highlight and redraw every row. bind paints each card and wires its click: an available ratio
 * becomes the selection and is passed to the listener, while an unavailable one opens the purchase
 * flow from the enclosing Activity. When no SubscriptionManager is given, every ratio counts as
 * available and no premium badge is shown.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemAspectRatioBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class AspectRatioAdapter extends RecyclerView.Adapter<AspectRatioAdapter.ViewHolder> {
    /**
     * Filled once from Ratio.values() and never changed, so adapter position n is the n-th enum
     * constant.
     */
    private final List<Ratio> ratios;
    /**
     * Compared by identity in bind, which works because the values are enum constants; exactly the
     * one matching row is drawn highlighted.
     */
    private Ratio selectedRatio;
    private OnRatioSelectedListener listener;
    private final SubscriptionManager subscriptionManager;

    public interface OnRatioSelectedListener {
        void onRatioSelected(Ratio ratio);
    }

    public AspectRatioAdapter(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
        ratios = new ArrayList<>(Arrays.asList(Ratio.values()));
        for (Ratio ratio : ratios) {
            Timber.tag("AspectRatioAdapter").d("Loaded Ratio: %s", ratio.getDisplay());
        }
        selectedRatio = Ratio.Ratio1x1;
    }

    /**
     * A ratio is locked only when a manager exists, the ratio is premium and there is no active
     * subscription; for example, a premium ratio with no subscription returns false, and its click
     * goes to purchase instead of selection.
     */
    boolean isRatioAvailable(Ratio ratio) {
        if (subscriptionManager == null) {
            return true; // Fallback if null
        }
        return !ratio.isPremium() || subscriptionManager.hasActiveSubscription();
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    public Ratio getSelectedAspectRatio() {
        return selectedRatio;
    }

    /** Moves the highlight, for example back to a ratio picked in an earlier view. */
    public void setSelectedAspectRatio(Ratio ratio) {
        selectedRatio = ratio;
        // The adapter does not remember the previous row's position, so it redraws all rows to
        // clear the old highlight and paint the new one.
        notifyDataSetChanged();
    }

    public void setOnRatioSelectedListener(OnRatioSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(ratios.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAspectRatioBinding binding = ItemAspectRatioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAspectRatioBinding binding;

        ViewHolder(ItemAspectRatioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Unwraps ContextWrapper layers through getBaseContext until an Activity turns up, because
         * a view's context may be a wrapper around it; returns null when the chain ends without
         * reaching an Activity.
         */
        private Activity getActivityFromContext(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        void bind(Ratio item) {
            Context context = binding.getRoot().getContext();
            binding.display.setText(item.getDisplay());

            // The listener is set again on every bind, so a recycled holder always acts on the
            // item it last displayed.
            binding.viewClicks.setOnClickListener(v -> {
                if (isRatioAvailable(item)) {
                    selectedRatio = item;
                    notifyDataSetChanged();
                    // The listener hears only about available ratios, and only after the highlight
                    // has already moved.
                    if (listener != null) listener.onRatioSelected(item);
                } else {
                    Activity activity = getActivityFromContext(context);
                    if (activity != null) {
                        ActivityExtensions.startIap(activity);
                        Toast.makeText(context, R.string.premium_ratio_feature, Toast.LENGTH_SHORT).show();
                    } else {
                        Timber.tag("AspectRatioAdapter").e("Unable to obtain Activity context");
                    }
                }
            });

            boolean isSelected = item == selectedRatio;
            binding.viewClicks.setCardBackgroundColor(ContextCompat.getColor(
                    context, isSelected ? R.color.colorPrimary : R.color.app_background_light));
            binding.previewRatio.setCardBackgroundColor(ContextCompat.getColor(
                    context, isSelected ? R.color.white1 : R.color.colorPrimary));
            binding.display.setTextColor(ContextCompat.getColor(
                    context, isSelected ? R.color.white1 : R.color.colorPrimary));

            // The preview card takes its shape from the ratio's dimension string; the cast
            // requires previewRatio to sit inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.previewRatio.getLayoutParams();
            layoutParams.dimensionRatio = item.getRatio();
            binding.previewRatio.setLayoutParams(layoutParams);

            // The outer preview box gets the same fixed size for width and height on every row,
            // whatever the ratio.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.viewPreviewRatio.getLayoutParams();
            lp.width = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
            lp.height = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
            binding.viewPreviewRatio.setLayoutParams(lp);

            // The badge shows in exactly the case where isRatioAvailable returns false, so a
            // visible badge marks a card whose click leads to purchase.
            binding.Premium.setVisibility(item.isPremium() && subscriptionManager != null
                    && !subscriptionManager.hasActiveSubscription() ? View.VISIBLE : View.GONE);
        }
    }
}
