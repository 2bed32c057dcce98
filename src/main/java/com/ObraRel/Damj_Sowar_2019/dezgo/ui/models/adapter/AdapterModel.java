/*
 * Binds ModelItem entries into grid cells and gates premium models behind a subscription. Each
 * bind reads the subscription status and loads the preview with Picasso. It shows or hides the
 * description and premium badge. It then installs a click handler that either opens the upgrade
 * dialog or forwards the model to the registered listener. The dialog's confirm button starts the
 * purchase flow through ActivityExtensions, which needs the context to be an Activity. The list is
 * stored by reference, so changes to it appear only after a rebind.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ItemModel1Binding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterModel extends RecyclerView.Adapter<AdapterModel.ModelViewHolder> {
    private final SubscriptionManager subscriptionManager;

    /**
     * Used for inflation, string lookup and the purchase flow; the upgrade button needs it to be
     * an Activity.
     */
    private Context context;
    private List<ModelItem> modelList;
    private OnModelClickListener onModelClickListener;
    private final PremiumDialog premiumDialog;

    public AdapterModel(Context context,
                        List<ModelItem> modelList,
                        SubscriptionManager subscriptionManager,
                        PremiumDialog premiumDialog) {
        this.context = context;
        this.modelList = modelList;
        this.subscriptionManager = subscriptionManager;
        this.premiumDialog = premiumDialog;
    }

    /**
     * The confirm listener starts the purchase flow. With a non-Activity context it throws
     * IllegalArgumentException from the click handler instead.
     */
    private void showPremiumFeatureDialog() {
        premiumDialog.showDialog(
                context.getString(R.string.upgrade_to_Premium),
                context.getString(R.string.get_unlimited_access_with_premium),
                context.getString(R.string.upgrade_Premium),
                context.getString(R.string.cancel),
                R.drawable.ic_rewrdvideo,
                v -> {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        ActivityExtensions.startIap(activity);
                    } else {
                        throw new IllegalArgumentException("Context is not an instance of Activity");
                    }
                },
                null,
                null,
                View.GONE
        );
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface OnModelClickListener {
        void onModelClick(ModelItem model);
    }

    /**
     * Optional; without it, taps on free or unlocked models do nothing.
     */
    public void setOnModelClickListener(OnModelClickListener listener) {
        this.onModelClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        ModelItem model = modelList.get(position);
        // Read once per bind, so the badge and the click decision both use the status at bind
        // time. A later subscription change takes effect only when the row is rebound.
        boolean isSubscribed = subscriptionManager.hasActiveSubscription();

        Picasso.get().load(model.getPreview()).into(ModelViewHolder.getBinding(holder).preview);
        ModelViewHolder.getBinding(holder).display.setText(model.getDisplay());
        // A null description and an empty one both hide the whole description container.
        if (model.getDescription() == null || model.getDescription().isEmpty()) {
            ModelViewHolder.getBinding(holder).viewDescription.setVisibility(View.GONE);
        } else {
            ModelViewHolder.getBinding(holder).description.setText(model.getDescription());
            ModelViewHolder.getBinding(holder).viewDescription.setVisibility(View.VISIBLE);
        }
        // The badge shows only for a premium model when the user is unsubscribed. Premium and
        // unsubscribed gives VISIBLE; any other combination gives GONE.
        ModelViewHolder.getBinding(holder).premium.setVisibility(isSubscribed || !model.isIs_premium() ? View.GONE : View.VISIBLE);
        ModelViewHolder.getBinding(holder).favouriteCount.setText(String.valueOf(model.getFavourite_count()));
        // The selection marker is hidden on every bind, so rows never show a selected state.
        ModelViewHolder.getBinding(holder).viewSelected.setVisibility(View.GONE);

        // Replaced on every bind, so a recycled view acts for its current model.
        holder.itemView.setOnClickListener(view -> {
            if (model.isIs_premium() && !isSubscribed) {
                showPremiumFeatureDialog();
            } else if (onModelClickListener != null) {
                onModelClickListener.onModelClick(model);
            }
        });
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemModel1Binding binding = ItemModel1Binding.inflate(layoutInflater, parent, false);
        return new ModelViewHolder(binding);
    }

    public static class ModelViewHolder extends RecyclerView.ViewHolder {

        private ItemModel1Binding binding;

        public ModelViewHolder(ItemModel1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor the adapter uses to reach the private binding.
         */
        static ItemModel1Binding getBinding(ModelViewHolder holder) {
            return holder.binding;
        }
    }

}
