/*
 * Adapter that gives a RecyclerView a long repeating list of premium feature rows, each with an
 * icon and a caption, so the list can scroll for a long time without reaching an end. The
 * constructor builds the nine features 200 times over, looking up the captions from the given
 * context. Binding only reads the item at the adapter position. getMiddlePosition returns a start
 * index far from both ends.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.ViewHolder> {
    /**
     * Number of copies of the base list: 9 × 200 = 1800 items.
     */
    private static final int LOOP_MULTIPLIER = 200;

    static class FeatureItem {
        final int iconRes;
        final String text;

        FeatureItem(int iconRes, String text) {
            this.iconRes = iconRes;
            this.text = text;
        }
    }

    /**
     * Filled once in the constructor and not changed later in this class, so the count and
     * positions stay fixed.
     */
    private final List<FeatureItem> loopedFeatures = new ArrayList<>();

    public FeaturesAdapter(Context context) {

        for (int i = 0; i < LOOP_MULTIPLIER; i++) {
            // A new list is built on each pass, so all 1800 entries are separate objects with
            // repeating content, and each caption is looked up 200 times.
            List<FeatureItem> baseFeatures = Arrays.asList(
                    new FeatureItem(R.drawable.premium_ai, context.getString(R.string.premium_ai)),

                    new FeatureItem(R.drawable.premium_layout, context.getString(R.string.premium_layout)),
                    new FeatureItem(R.drawable.premium_noads, context.getString(R.string.premium_noads)),
                    new FeatureItem(R.drawable.premium_fonts, context.getString(R.string.premium_fonts)),
                    new FeatureItem(R.drawable.premium_models, context.getString(R.string.premium_models)),
                    new FeatureItem(R.drawable.premium_patterns, context.getString(R.string.premium_patterns)),
                    new FeatureItem(R.drawable.premium_quality_images, context.getString(R.string.premium_quality_images)),
                    new FeatureItem(R.drawable.premium_ratio, context.getString(R.string.premium_ratio)),
                    new FeatureItem(R.drawable.premium_stickers, context.getString(R.string.premium_stickers))
            );
            loopedFeatures.addAll(baseFeatures);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(loopedFeatures.get(position));
    }

    @Override
    public int getItemCount() {
        return loopedFeatures.size();
    }

    public int getMiddlePosition() {
        // Uses integer division: 1800 / 2 = 900. Since 900 is a multiple of 9, this index is the
        // first feature of a copy.
        return loopedFeatures.size() / 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and reused on every bind.
            iconView = itemView.findViewById(R.id.featureIcon);
            textView = itemView.findViewById(R.id.featureText);
        }

        void bind(FeatureItem item) {
            iconView.setImageResource(item.iconRes);
            textView.setText(item.text);
        }
    }
}
