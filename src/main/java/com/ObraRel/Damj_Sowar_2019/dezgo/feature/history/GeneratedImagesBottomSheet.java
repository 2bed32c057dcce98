/*
 * Shows the same history grid as GeneratedImagesActivity inside a bottom sheet dialog stretched to
 * the full window height. onCreateView inflates the activity's layout with a sheet background.
 * onViewCreated then builds the adapter, wires the empty view, starts the grouped-images query and
 * expands the sheet. Height and expanded state are applied twice: in onViewCreated if the sheet
 * container already exists, and again from the dialog's show listener. onDestroyView stops the
 * query and the card lookups before dropping the binding.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.history;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.ActivityGeneratedImagesBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.ActivityResult;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.generatedImages.PromptGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class GeneratedImagesBottomSheet extends Hilt_GeneratedImagesBottomSheet{
    private static final String TAG = "GeneratedImagesBottomSheet";
    /**
     * Holds the grouped-images subscription; it is cleared in onDestroyView so updateUI cannot run
     * against a null binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityGeneratedImagesBinding binding;
    private GeneratedImagesAdapter adapter;
    
    @Inject
    GeneratedImageDao generatedImageDao;
    
    @Inject
    StyleDao styleDao;

    /**
     * Walks the ContextWrapper chain through base contexts until it finds an Activity; it returns
     * null for a null context or a chain that ends at something else.
     */
    private Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the default display's full height in pixels; requireActivity throws if the sheet is
        // detached.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void loadGeneratedImages() {
        // Scoped to this fragment's lifecycle; errors are consumed without changing the sheet.
        disposables.add(
            generatedImageDao.getGroupedGeneratedImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::updateUI, error -> {})
        );
    }

    private void onPromptGroupClicked(String prompt) {
        // Same hand-off as the activity: the tapped prompt goes to ActivityResult under the
        // "prompt" key.
        Intent intent = new Intent(requireContext(), ActivityResult.class);
        intent.putExtra("prompt", prompt);
        startActivity(intent);
    }

    private void setupEmptyView() {
        binding.viewExplore.setOnClickListener(v -> {
            // getActivity is null once the sheet is detached; the walk then returns null and the
            // tap does nothing.
            Activity context = getActivityFromContext(getActivity());
            if (context != null) {
                ActivityExtensions.startExplore(context);
                Toast.makeText(context, R.string.premium_ratio_feature, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupFullHeight(BottomSheetDialog dialog) {
        // design_bottom_sheet is the Material container holding this fragment's view; its height,
        // not the view's, sets how tall the sheet is.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            // The expanded state plus the full window height make the sheet open covering the
            // screen instead of at its peek height.
            int windowHeight = getWindowHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);

            // Set initial state to expanded
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setupRecyclerView() {
        adapter = new GeneratedImagesAdapter(styleDao);
        adapter.setOnItemClickListener(this::onPromptGroupClicked);
        binding.recyclerHistory.setAdapter(adapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerHistory.setLayoutManager(layoutManager);
    }

    private void updateUI(List<PromptGroup> items) {
        if (items.isEmpty()) {
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.recyclerHistory.setVisibility(View.GONE);
        } else {
            binding.viewEmpty.setVisibility(View.GONE);
            binding.recyclerHistory.setVisibility(View.VISIBLE);
            Log.d(TAG, "Found " + items.size() + " prompt groups");
            adapter.setItems(items);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener runs on show, which comes after the fragment's view is placed in the
        // dialog, so the sheet container can be found there.
        dialog.setOnShowListener(dialogInterface -> {
            setupFullHeight((BottomSheetDialog) dialogInterface);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = ActivityGeneratedImagesBinding.inflate(inflater, container, false);
        // The activity's layout is reused as is, with this drawable as the sheet background; the
        // top bar is left unconfigured.
        binding.getRoot().setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bottom_sheet_background));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here, before binding is nulled, stops late list emissions from touching a
        // released view.
        disposables.clear();
        if (adapter != null) {
            adapter.onDestroy();
        }
        // Released because the fragment can outlive its view.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built before the query, as in the activity, because updateUI calls
        // adapter.setItems.
        setupRecyclerView();
        setupEmptyView();
        loadGeneratedImages();

        // Make sure it's fullscreen
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With collapsed skipped, a downward drag from expanded goes straight to hidden,
                // which hideable allows, and that dismisses the sheet.
                behavior.setSkipCollapsed(true);
                behavior.setHideable(true);

                // Set height to the window height
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                params.height = getWindowHeight();
                bottomSheet.setLayoutParams(params);
            }
        }
    }
}
