/*
 * Shows a list of stickers whose images Picasso fetches from URLs built by appending each name
 * plus ".png" to one shared base. The item count and the binding both follow the list of names
 * given at construction.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    private final Context context;
    private final List<String> stickers; // Sticker names, appended to baseUrl
    private final String baseUrl; // Base that the sticker names are appended to
    public StickerAdapter(Context context, List<String> stickers, String baseUrl) {
        this.context = context;
        this.stickers = stickers;
        this.baseUrl = baseUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sticker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Base "packs/a/" and name "smile" give "packs/a/smile.png"; the base must end with its
        // own separator, since nothing is inserted between the two parts.
        String stickerUrl = baseUrl + stickers.get(position) + ".png"; // Build sticker URL
        // Picasso cancels any earlier request on the same ImageView, so a recycled holder ends up
        // with this position's image.
        Picasso.get().load(stickerUrl).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }


    public static class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.stickerImage);
        }
    }
}
