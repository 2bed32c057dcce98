/*
 * Shows a full-screen image preview. It reads a list of GeneratedImage parcelables and a start
 * index from the launching intent, and closes at once if the list is empty. Otherwise it shows the
 * images in a horizontal ViewPager2 and a horizontal thumbnail RecyclerView. Both adapters get the
 * same list. Swiping the pager selects and scrolls to the matching thumbnail, and tapping a
 * thumbnail moves the pager, so the two views stay in step.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.preview;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.databinding.ActivityPreviewBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.preview.adapter.PagePreviewAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.PreviewImageAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class PreviewActivity extends Hilt_PreviewActivity {

    /**
     * EXTRA_IMAGES must hold an ArrayList of parcelable GeneratedImage; EXTRA_POSITION holds an
     * int index into that list.
     */
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";

    private ActivityPreviewBinding binding;
    private final List<GeneratedImage> images = new ArrayList<>();
    /**
     * Stays 0 when the intent has no position extra.
     */
    private int currentPosition = 0;
    private PreviewImageAdapter thumbnailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra gives null, which leaves images empty so the activity finishes below.
        ArrayList<GeneratedImage> inputImages =
                getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (inputImages != null) {
            images.addAll(inputImages);
        }

        currentPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);

        // return after finish is needed because finish does not end onCreate; without it, views
        // and listeners would be set up for a closing activity.
        if (images.isEmpty()) {
            finish();
            return;
        }

        setupUI();
        setupAdapters();
        setupListeners();
    }

    private void setupUI() {
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        binding.recyclerPreview.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        );
    }
    /**
     * thumbnailAdapter is kept in a field because setupListeners uses it, so this method must run
     * first.
     */
    private void setupAdapters() {
        PagePreviewAdapter pagerAdapter = new PagePreviewAdapter();

        thumbnailAdapter = new PreviewImageAdapter();

        pagerAdapter.setImages(images);
        thumbnailAdapter.setImages(images);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.recyclerPreview.setAdapter(thumbnailAdapter);

        // The pager jumps without animation. For example, position 3 opens on the fourth image,
        // with the strip scrolled to it and its thumbnail selected.
        binding.viewPager.setCurrentItem(currentPosition, false);
        binding.recyclerPreview.scrollToPosition(currentPosition);
        thumbnailAdapter.setSelectedPosition(currentPosition);
    }

    private void setupListeners() {
        binding.back.setOnClickListener(v -> finish());

        // Fires for swipes and for setCurrentItem calls, so the selected thumbnail follows the
        // page either way.
        binding.viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        thumbnailAdapter.setSelectedPosition(position);
                        binding.recyclerPreview.smoothScrollToPosition(position);
                    }
                });

        thumbnailAdapter.setOnItemClickListener(image -> {
            // indexOf compares with equals and returns the first match, or -1 for an image not in
            // the list, in which case the pager stays put.
            int index = images.indexOf(image);
            if (index != -1) {
                binding.viewPager.setCurrentItem(index, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding so the destroyed view tree is no longer held by the activity.
        binding = null;
    }
}
