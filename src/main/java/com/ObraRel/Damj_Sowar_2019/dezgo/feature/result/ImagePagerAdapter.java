/*
 * Pager adapter for result images. setImageUris stores the URIs and their per-position blurred
 * flags. It then reads each image file's pixel size, so that onBindViewHolder can give each card
 * the image's aspect ratio before Glide loads the full-resolution picture into it. Positions
 * flagged as blurred show the "violates" text.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder> {
    private List<Uri> imageUris = new ArrayList<>();
    private List<Boolean> isBlurred = new ArrayList<>();
    /**
     * Keyed by URI, so duplicate URIs share one entry; it is refilled on each setImageUris call.
     */
    private Map<Uri, Pair<Integer, Integer>> imageDimensions = new HashMap<>();

    /**
     * inJustDecodeBounds decodes only the header, which fills outWidth and outHeight without
     * allocating a bitmap.
     */
    private void calculateImageDimensions() {
        imageDimensions.clear();
        for (Uri uri : imageUris) {
            try {
                // uri.getPath() is treated as a filesystem path, so this works for file-style
                // URIs. If it throws (new File throws on a null path), the catch logs the error,
                // the URI gets no entry, and binding leaves that card's ratio as it was.
                File imageFile = new File(uri.getPath());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                imageDimensions.put(uri, new Pair<>(options.outWidth, options.outHeight));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return imageUris.size();
    }

    /**
     * Both lists are kept as passed, not copied. blurredStates must have an entry for every index
     * of uris, because onBindViewHolder reads it by position. Sizes are recomputed before
     * notifyDataSetChanged, so the rebinds see them.
     */
    public void setImageUris(List<Uri> uris, List<Boolean> blurredStates) {
        this.imageUris = uris;
        this.isBlurred = blurredStates;
        calculateImageDimensions();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Uri uri = imageUris.get(position);
        Context context = holder.itemView.getContext();

        Pair<Integer, Integer> dimensions = imageDimensions.get(uri);
        if (dimensions != null) {
            int width = dimensions.first;
            int height = dimensions.second;

            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) holder.card.getLayoutParams();
            // For example, a 1024x768 file gives "1024:768", in ASCII digits whatever the locale.
            params.dimensionRatio = String.format(Locale.ROOT, "%d:%d", width, height);
            holder.card.setLayoutParams(params);
        }

        // SIZE_ORIGINAL loads the image at its full pixel size instead of scaling it to the view.
        // The same placeholder is shown while loading and when loading fails.
        Glide.with(context)
                .load(uri)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.place_holder_image)
                .error(R.drawable.place_holder_image)
                .into(holder.pagerImage);

        // Set on every bind, so a recycled holder does not keep the previous row's visibility.
        holder.violatesText.setVisibility(isBlurred.get(position) ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pager_image, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Holds the views of item_pager_image, looked up once per inflated row.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final MaterialCardView card;
        final ImageView pagerImage;
        final TextView violatesText;

        ImageViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardImage);
            pagerImage = itemView.findViewById(R.id.pagerImage);
            violatesText = itemView.findViewById(R.id.violates);
        }
    }
}
