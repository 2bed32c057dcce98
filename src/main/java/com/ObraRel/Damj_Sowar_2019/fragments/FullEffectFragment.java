/*
 * Shows a full-screen bitmap and hosts a child EffectFragment, tagged "MY_FRAGMENT" in
 * fragment_container, that edits it. The child reports each edited bitmap, which replaces the
 * preview and becomes currentBitmap, and asks for the apply-filter header to be shown or hidden.
 * Apply passes currentBitmap and the child's parameters to the FullBitmapReady listener, and
 * cancel calls onCancel, so setFullBitmapReadyListener must be called before those buttons are
 * clicked. onCreateView builds the child, then onActivityCreated shows originalBitmap and wires
 * the buttons.
 */
package com.ObraRel.Damj_Sowar_2019.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.utils.Parameter;

public class FullEffectFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = FullEffectFragment.class.getCanonicalName();
    EffectFragment effectFragment;
    View applyFilterHeader;
    ImageView imageView;
    /**
     * originalBitmap is the last bitmap passed to setBitmapWithParameter. currentBitmap stays null
     * until the child reports an edited one.
     */
    Bitmap originalBitmap, currentBitmap;
    Context context;
    FullBitmapReady bitmapReadyListener;
    Activity activity;

    void addEffectFragment() {

        if (effectFragment == null) {

            // Looking up the tag first reuses a child the fragment manager already restored,
            // instead of adding a second one to the container.
            effectFragment = (EffectFragment) getChildFragmentManager().findFragmentByTag("MY_FRAGMENT");
            if (effectFragment == null) {
                effectFragment = new EffectFragment();

                Log.e(TAG, "EffectFragment == null");
                effectFragment.setArguments(getArguments());

                getChildFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, effectFragment, "MY_FRAGMENT")
                        .commit();

            }

            // The show runs whether the child is new or found by tag, so a hidden restored child
            // becomes visible.
            getChildFragmentManager().beginTransaction()
                    .show(effectFragment)
                    .commit();
            // Listeners are attached in both cases, since a child found by tag has none from this
            // instance.
            effectFragment.setBitmapReadyListener(bitmap -> {
                imageView.setImageBitmap(bitmap);
                currentBitmap = bitmap;
            });

            effectFragment.setHideHeaderListener(show -> {
                // INVISIBLE rather than GONE keeps the header's layout space, so the image does
                // not shift.
                applyFilterHeader.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            });
        }


    }

    private void initialization() {

        TextView applyFilterButton = requireView().findViewById(R.id.button_apply_filter);
        TextView cancelFilterButton = requireView().findViewById(R.id.button_cancel_filter);

        ImageButton cancelButton = requireView().findViewById(R.id.buttonCancel);
        ImageButton okButton = requireView().findViewById(R.id.buttonOk);
        Button resetButton = requireView().findViewById(R.id.buttonReset);

        applyFilterButton.setOnClickListener(this);
        cancelFilterButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If setBitmapWithParameter has not run yet, originalBitmap is null and the view stays
        // empty until that call sets it directly.
        imageView.setImageBitmap(originalBitmap);
        initialization();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * The host calls this itself; it returns true only when a visible child consumed the back
     * press, and then the header is shown again.
     */
    public boolean onBackPressed() {

        boolean isCaught = effectFragment != null && effectFragment.isVisible() &&
                effectFragment.backPressed();

        if (isCaught) {
            applyFilterHeader.setVisibility(View.VISIBLE);
        }

        return isCaught;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.button_apply_filter) {
            // Applying with no edited bitmap is handled exactly like cancel.
            if (currentBitmap == null) {
                effectFragment.closeEffect();
                bitmapReadyListener.onCancel();
                return;

            }

            // A new Parameter is built from the child's parameterGlobal before closeEffect runs,
            // and then handed to the listener.
            Parameter filterParameter = new Parameter(effectFragment.parameterGlobal);
            effectFragment.closeEffect();
            bitmapReadyListener.onBitmapReady(currentBitmap, filterParameter);
            return;
        }

        if (id == R.id.button_cancel_filter) {
            effectFragment.closeEffect();
            bitmapReadyListener.onCancel();
            return;
        }

        // The header is looked up again if the field is null, before its visibility is set.
        if (applyFilterHeader == null) {
            applyFilterHeader = requireView().findViewById(R.id.full_fragment_apply_filter_header);
        }
        // Ok, Cancel and Reset show the header and any other id hides it. Every such click is then
        // forwarded to the child.
        applyFilterHeader.setVisibility(
                id == R.id.buttonOk || id == R.id.buttonCancel || id == R.id.buttonReset ? View.VISIBLE : View.INVISIBLE);
        effectFragment.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.full_fragment_effect, container, false);
        imageView = mView.findViewById(R.id.imageView1);
        applyFilterHeader = mView.findViewById(R.id.full_fragment_apply_filter_header);
        Log.e(TAG, "imageView is null " + (imageView == null));
        addEffectFragment();

        return mView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public void setBitmapWithParameter(Bitmap bitmap, Parameter parameter) {
        originalBitmap = bitmap;
        if (imageView != null) {
            imageView.setImageBitmap(originalBitmap);
        }

        // Before onCreateView has created the child, only originalBitmap and the image view are
        // updated.
        if (effectFragment != null) {

            // Blur is reset unless both parameters exist with equal ids. For example, incoming id
            // 3 against the child's 3 keeps the blur, while 5 against 3, or a null on either side,
            // resets it.
            if ((parameter == null || effectFragment.parameterGlobal == null) || parameter.getId() != effectFragment.parameterGlobal.id) {
                effectFragment.setBitmapAndResetBlur(originalBitmap);
            } else {
                effectFragment.setBitmap(originalBitmap);
            }

            // Parameters are applied after the bitmap, so they act on the new image.
            if (parameter != null) {
                effectFragment.setParameters(parameter);
            }
        }
    }

    public void setFullBitmapReadyListener(FullBitmapReady listener) {
        this.bitmapReadyListener = listener;
    }

    /**
     * The child calls this with true to show the apply-filter header and false to hide it.
     */
    public interface HideHeaderListener {
        void showHeader(boolean show);
    }

    /**
     * onBitmapReady receives the edited bitmap and the filter parameters; onCancel is used when
     * apply has nothing to give or cancel is pressed.
     */
    public interface FullBitmapReady {
        void onBitmapReady(Bitmap bitmap, Parameter parameter);

        void onCancel();
    }
}
