/*
 * Asks for the image-read permission that fits the API level, then queries MediaStore for all
 * images, newest first, and groups their paths by album name. One adapter class serves two
 * RecyclerViews over two lists, both backed by the albums map: a horizontal album row over
 * albumNames and a three-column photo grid over albumPhotos. Taps append to picked, and each
 * change to picked rebuilds the footer strip and rebinds the grid so that every photo's pick count
 * stays current.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import com.ObraRel.Damj_Sowar_2019.Utility.Librar;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.collagelist.CollageActivity;
import com.ObraRel.Damj_Sowar_2019.databinding.FooterItemBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.GridItemBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.SelectActivityBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Picks up to MAX_PHOTOS photos from the device's albums (a photo may be picked more than once)
 * and opens CollageActivity with their paths (extra "paths").
 */
@AndroidEntryPoint
public class ImageListActivity extends Hilt_ImageListActivity {

    /**
     * Counts repeated picks too; shown in the header text and in the toast once the cap is
     * reached.
     */
    static final int MAX_PHOTOS = 9;

    @Inject
    SubscriptionManager subscriptionManager;

    private SelectActivityBinding binding;
    /** Album name -> its photos' paths, newest first. */
    private final Map<String, List<String>> albums = new LinkedHashMap<>();
    /**
     * Album names in the map's insertion order, which is the order in which each album's newest
     * photo came out of the query.
     */
    private final List<String> albumNames = new ArrayList<>();
    /**
     * The photo grid's adapter holds this very list, so showAlbum clears and refills it in place
     * rather than replacing it.
     */
    private final List<String> albumPhotos = new ArrayList<>();
    /**
     * Picked paths in pick order, duplicates allowed; declared as ArrayList because
     * putStringArrayListExtra takes that type.
     */
    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!subscriptionManager.hasActiveSubscription()) Librar.getInstance().BannerAd_Normal(this);

        binding.galleryMax.setText(getString(R.string.gallery_max, MAX_PHOTOS));
        binding.btnBack.setOnClickListener(v -> finish());
        binding.galleryRemoveAll.setOnClickListener(v -> removeAll());
        binding.galleryDeleteAll.setOnClickListener(v -> removeAll());
        binding.galleryNext.setOnClickListener(v -> next());
        binding.bucketList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both adapters keep references to the lists, so later code fills the lists and notifies
        // instead of setting new adapters.
        binding.bucketList.setAdapter(new GridAdapter(albumNames, true));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new GridAdapter(albumPhotos, false));

        // From API 33 (TIRAMISU) images need READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadGallery();
        } else {
            // The answer arrives in onRequestPermissionsResult, which does not look at this
            // request code.
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a cancelled request with empty results, leaves both lists empty and the
        // grids blank.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadGallery();
        }
    }

    /** Groups the MediaStore images by album and shows the first album. */
    private void loadGallery() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorted by DATE_ADDED descending, so each album's list starts with its newest photo.
        // try-with-resources closes the cursor, and a null cursor counts as no rows.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 1 is the album name and column 0 the file path, in projection order; an
                // album's list is created with its first photo.
                albums.computeIfAbsent(cursor.getString(1), name -> new ArrayList<>()).add(cursor.getString(0));
            }
        }
        albumNames.addAll(albums.keySet());
        binding.bucketList.getAdapter().notifyDataSetChanged();
        if (!albumNames.isEmpty()) {
            // The first album is the one holding the most recently added image.
            showAlbum(albumNames.get(0));
        }
    }

    private void showAlbum(String name) {
        albumPhotos.clear();
        albumPhotos.addAll(albums.get(name));
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void pick(String path) {
        // Example: with 9 paths picked, a tenth tap only shows the limit toast.
        if (picked.size() >= MAX_PHOTOS) {
            Toast.makeText(this, getString(R.string.gallery_max_reached, MAX_PHOTOS), Toast.LENGTH_SHORT).show();
            return;
        }
        picked.add(path);
        showPicked();
    }

    private void removeAll() {
        picked.clear();
        showPicked();
    }

    /** Refills the footer strip and the photos' pick counts. */
    private void showPicked() {
        binding.selectedImageLinear.removeAllViews();
        // The strip is rebuilt each time, so each delete button captures the index it has now;
        // after a removal the rebuild gives later entries their new, shifted indexes.
        for (int i = 0; i < picked.size(); i++) {
            FooterItemBinding item = FooterItemBinding.inflate(getLayoutInflater(), binding.selectedImageLinear, true);
            Glide.with(this).load(picked.get(i)).into(item.imageView);
            int index = i;
            item.imageViewDelete.setOnClickListener(v -> {
                // index is an int, so this removes by position: only the tapped copy of a photo
                // picked more than once goes.
                picked.remove(index);
                showPicked();
            });
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void next() {
        if (picked.isEmpty()) {
            Toast.makeText(this, R.string.gallery_pick_one, Toast.LENGTH_SHORT).show();
            return;
        }
        // Repeated paths stay in the list, so CollageActivity gets one entry per pick.
        startActivity(new Intent(this, CollageActivity.class).putStringArrayListExtra("paths", picked));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final GridItemBinding binding;

        Holder(GridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Albums (cover, name, count; a tap shows the album) or photos (a tap picks the photo). */
    private class GridAdapter extends RecyclerView.Adapter<Holder> {
        private final List<String> items;
        private final boolean isAlbums;

        GridAdapter(List<String> items, boolean isAlbums) {
            this.items = items;
            this.isAlbums = isAlbums;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            GridItemBinding item = GridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            if (isAlbums) {
                // Album tiles get a fixed width of 96 dp, turned into pixels by screen density
                // (288 px at density 3.0); photo tiles keep the layout's width.
                item.getRoot().getLayoutParams().width = (int) (96 * getResources().getDisplayMetrics().density);
            }
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String item = items.get(position);
            GridItemBinding view = holder.binding;
            if (isAlbums) {
                List<String> photos = albums.get(item);
                // An album's cover is its newest photo; no album's list is empty, because a list
                // is created only when a path is added to it.
                Glide.with(ImageListActivity.this).load(photos.get(0)).into(view.imageView);
                view.textViewPath.setText(item);
                view.textViewCount.setText(String.valueOf(photos.size()));
                view.textViewSelectedItemCount.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> showAlbum(item));
            } else {
                Glide.with(ImageListActivity.this).load(item).into(view.imageView);
                view.gridItemTextContainer.setVisibility(View.GONE);
                // How many times this path is in picked (a photo picked twice shows 2); a count of
                // zero hides the badge.
                int count = Collections.frequency(picked, item);
                view.textViewSelectedItemCount.setText(String.valueOf(count));
                view.textViewSelectedItemCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> pick(item));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
