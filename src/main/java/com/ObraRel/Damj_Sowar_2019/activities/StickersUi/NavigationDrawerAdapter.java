/*
 * Fills the navigation drawer with one fixed button row followed by one row per sticker pack.
 * getItemViewType marks position 0 as the button, and both onCreateViewHolder and onBindViewHolder
 * rely on that type to pick and cast the holder; pack rows map position p to mData[p - 1]. Tapping
 * a pack closes the drawer and puts a fresh MyRecyclerViewAdapter for it into the activity's grid,
 * while the button starts StickersPackActivity. The adapter also reports which stickers are
 * selected by scanning every pack it holds.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerItemModel;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Packs in drawer order; the activity passes a new copy of its list on each load, but the
     * StickerPack objects inside are the activity's own.
     */
    private final ArrayList<StickerPack> mData;
    private final LayoutInflater mInflater;
    private final StickerListActivity stickerListActivity;

    private static final int TYPE_BUTTON = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The raw ArrayList must hold only StickerPack elements, since getSelectedStickerPack and
     * onBindViewHolder read them as such.
     */
    NavigationDrawerAdapter(StickerListActivity stickerListActivity, ArrayList data) {
        this.mInflater = LayoutInflater.from(stickerListActivity);
        this.mData = data;
        this.stickerListActivity = stickerListActivity;
    }


    @Override
    public int getItemCount() {
        // Three packs give four rows.
        return mData.size() + 1;
    }    // +1 for the button at the beginning

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_BUTTON : TYPE_ITEM;
    }


    /**
     * Collects selected items pack by pack in list order, so packs A and B with A2 and B1 selected
     * return [A2, B1]; an empty result means nothing is selected, which the done button checks.
     */
    public ArrayList<StickerItemModel> getSelectedStickerPack() {
        ArrayList<StickerItemModel> selectedItems = new ArrayList<>();

        for (StickerPack stickerPack : mData) {
            for (StickerItemModel item : stickerPack.getStickerItemModelArrayList()) {
                if (item.isSelected()) {
                    selectedItems.add(item);
                }
            }
        }

        return selectedItems;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Minus one skips the button row at position 0.
            StickerPack stickerPack = mData.get(position - 1);
            String iconName = stickerPack.getIconName();

            // Fallback to first sticker if no icon exists
            if ((iconName == null || iconName.isEmpty())
                    && !stickerPack.getStickerItemModelArrayList().isEmpty()) {
                // A missing icon falls back to the first sticker, whose name has the same
                // absolute-or-asset form as an icon name.
                iconName = stickerPack.getStickerItemModelArrayList().get(0).getStickerName();
            }

            RequestCreator request;

            // Absolute paths load as files and other names resolve inside the sticker asset
            // folder, e.g. cats/icon.png; a null name, left when a pack has neither icon nor
            // stickers, shows the bundled drawable.
            if (iconName == null) {
                itemHolder.icon.setImageResource(R.drawable.stickers_48x48);
            } else if (iconName.startsWith("/")) {
                request = Picasso.get().load(new File(iconName));
                request.into(itemHolder.icon);
            } else {
                String assetUrl = "file:///android_asset/sticker/" + iconName;
                request = Picasso.get().load(assetUrl);
                request.into(itemHolder.icon);
            }

            itemHolder.name.setText(stickerPack.getPackName());

            // Each tap builds a new grid adapter for this pack; earlier selections still show
            // because they are stored on the pack's models.
            itemHolder.itemView.setOnClickListener(v -> {
                    stickerListActivity.mDrawerLayout.closeDrawer(GravityCompat.START, true);
                stickerListActivity.stickerListView.setAdapter(new MyRecyclerViewAdapter(stickerListActivity, stickerPack));

            });

        } else {
            // Position 0 always holds a ButtonViewHolder, because onCreateViewHolder chooses the
            // holder class by view type.
            ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
            buttonHolder.buttonLayout.setOnClickListener(v -> {
                // Handle button click
                Intent intent = new Intent(stickerListActivity, StickersPackActivity.class);
                stickerListActivity.startActivity(intent);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, and this choice must match the casts in
        // onBindViewHolder.
        if (viewType == TYPE_BUTTON) {
            View buttonView = mInflater.inflate(R.layout.navigation_list_button, parent, false);
            return new ButtonViewHolder(buttonView);
        } else {
            View itemView = mInflater.inflate(R.layout.navigation_list_item, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgCategoriIcon);
            name = itemView.findViewById(R.id.textCategoryName);
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout buttonLayout;

        ButtonViewHolder(View itemView) {
            super(itemView);
            buttonLayout = itemView.findViewById(R.id.conButton);
        }
    }


}
