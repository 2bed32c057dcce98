/*
 * Shows one sticker pack's stickers in the activity's grid and lets the user toggle each one.
 * Binding loads each sticker image with Picasso and mirrors the model's selected flag in a
 * checkbox. A tap flips that flag on the StickerItemModel, then refreshes the activity title with
 * the total selected across every pack, which it reads from the activity's drawer adapter.
 * Selection lives on the models rather than in this adapter, so it survives switching packs or
 * rebuilding adapters.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerItemModel;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;
import com.squareup.picasso.Picasso;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    /**
     * Owning activity; its mAdapter and titleText are read on every toggle.
     */
    private final StickerListActivity stickerListActivity;
    private StickerPack stickerPack;
    private final LayoutInflater mInflater;


    MyRecyclerViewAdapter( StickerListActivity context, StickerPack stickerPack) {
        this.mInflater = LayoutInflater.from(context);
        this.stickerPack = stickerPack;
        stickerListActivity= context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sticker_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into the pack's list, the same list getItemCount sizes.
        StickerItemModel stickerItem = stickerPack.getStickerItemModelArrayList().get(position);

        // Absolute paths are downloaded files, anything else lives in the assets
        String stickerUrl = stickerItem.getStickerName().startsWith("/") ?
                "file://" + stickerItem.getStickerName() :
                "file:///android_asset/sticker/" + stickerItem.getStickerName();

        Picasso.get().load(stickerUrl)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading)
                .into(holder.stickerImage);

        // Set initial checkbox state
        holder.checkBox.setChecked(stickerItem.isSelected());

        // Handle item click
        holder.itemView.setOnClickListener(v -> {
            // The listener is set again on each bind and captures this position's model, so a
            // recycled holder toggles the item it now shows.
            boolean newState = !stickerItem.isSelected();
            stickerItem.setSelected(newState);
            holder.checkBox.setChecked(newState);
            // The count covers all packs: two selected here and one in another pack shows "3 Items
            // Selected".
            updateSelectedCount();
        });
    }

    void updateSelectedCount() {
        // Before the first load completes the drawer adapter is null and the title is left
        // unchanged.
        if (stickerListActivity.mAdapter!=null) {
            int count = stickerListActivity.mAdapter.getSelectedStickerPack().size();
            String selectedText = count + " Items Selected";
            stickerListActivity.titleText.setText(selectedText);
        }
    }


    @Override
    public int getItemCount() {
        return stickerPack.getStickerItemModelArrayList().size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView stickerImage;
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            stickerImage = itemView.findViewById(R.id.stickerItem);
            checkBox = itemView.findViewById(R.id.checkboxSelect);
        }

    }

    /**
     * Swaps the pack in place; notifyDataSetChanged rebinds every cell rather than diffing the two
     * lists.
     */
    public void updateStickerPack(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
        notifyDataSetChanged();
    }
}
