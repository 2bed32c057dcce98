/*
 * Keeps the negative prompt, guidance, step count, seed and aspect ratio as fields that callers
 * read through getters. onCreateView inflates the binding, and onViewCreated first runs initView,
 * which pushes the field values into the views and builds the ratio list, then listenerView, which
 * writes later edits back to the fields. onDestroyView drops the binding, but the fields remain,
 * so a newly created view shows the earlier choices again. Premium ratios are checked both inside
 * the adapter and in this sheet's ratio listener.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.sheets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.SheetAdvanced1Binding;
import com.ObraRel.Damj_Sowar_2019.dezgo.Utils.ActivityExtensions;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio.AspectRatioAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio.Ratio;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AdvancedSheet extends Hilt_AdvancedSheet {
    @Inject
    SubscriptionManager subscriptionManager;

    private SheetAdvanced1Binding binding;

    private String negative = "";                   // Negative prompt
    /**
     * Starting values for the sliders: initView shows guidance 7.5 and 30 steps until the user
     * moves them.
     */
    private float guidance = 7.5f;
    private int steps = 30;
    private String seed = "";
    private Ratio selectedRatio;

    public AdvancedSheet() {
        selectedRatio = Ratio.Ratio1x1; // Default ratio
    }

    private void initView() {
        // Without an attached activity, none of the list or view values are set up.
        if (getActivity() == null) return;

        // Initialize aspect ratio RecyclerView
        binding.recyclerViewAspectRatio.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        );

        // A new adapter per view. Its highlight starts at selectedRatio, so a reopened sheet shows
        // the ratio picked before.
        AspectRatioAdapter adapter = new AspectRatioAdapter(subscriptionManager);
        // Set before the adapter is attached, so the first layout already highlights the kept
        // ratio.
        adapter.setSelectedAspectRatio(selectedRatio);
        binding.recyclerViewAspectRatio.setAdapter(adapter);

        // The adapter calls this only after its own availability check; the else branch keeps
        // selectedRatio in step with the highlighted card, so getSelectedAspectRatio returns it.
        adapter.setOnRatioSelectedListener(ratio -> {
            if (ratio.isPremium() && !subscriptionManager.hasActiveSubscription()) {
                ActivityExtensions.startIap(getActivity());
                Toast.makeText(getContext(), R.string.premium_ratio_feature, Toast.LENGTH_SHORT).show();
            } else {
                selectedRatio = ratio;
            }
        });

        // Initialize UI elements
        binding.editNegative.setText(negative);
        // Restoring the values here, before listenerView attaches the watchers, means these
        // setText calls do not reach the TextWatchers.
        binding.slider.setCurrentValue(guidance);
        binding.sliderStep.setCurrentValue(steps);
        binding.editSeed.setText(seed);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listenerView() {
        // The slider position is stored as the guidance value as it is, with no scaling.
        binding.slider.setListener((slidr, position) -> guidance = position);
        // Keep the parent from intercepting touches while the slider is dragged
        binding.slider.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });

        // The cast truncates, so a position of 29.8 is stored as 29 steps.
        binding.sliderStep.setListener((slidr, progress) -> steps = (int) progress);
        // Clearing goes through the TextWatcher below, which resets negative to an empty string
        // and hides viewClear.
        binding.clear.setOnClickListener(v -> binding.editNegative.setText(""));

        binding.viewPinNegative.setOnClickListener(view -> {
        });

        binding.viewPinRatio.setOnClickListener(view -> {
        });

        binding.viewPinCFG.setOnClickListener(view -> {
        });

        binding.viewPinStep.setOnClickListener(view -> {
        });

        binding.viewPinSeed.setOnClickListener(view -> {
        });

        // Text change listeners
        binding.editNegative.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the counter text changes here, and no limit is applied; for example, 12
                // characters show "12/500".
                negative = s.toString();
                binding.viewClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.count.setText(s.length() + "/500");
            }
        });

        binding.editSeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The seed is kept as raw text with no parsing, so an empty field gives an empty
                // string.
                seed = s.toString();
            }
        });
    }

    /**
     * These getters read the fields rather than the views, so they still return the last values
     * after the view is destroyed.
     */
    public float getGuidance() {
        return guidance;
    }

    public String getNegative() {
        return negative;
    }

    public String getSeed() {
        return seed;
    }

    public Ratio getSelectedAspectRatio() {
        return selectedRatio;
    }

    public int getSteps() {
        return steps;
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = SheetAdvanced1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first because it restores the field values before listenerView starts
        // writing view changes back into them.
        initView();
        listenerView();
    }
}
