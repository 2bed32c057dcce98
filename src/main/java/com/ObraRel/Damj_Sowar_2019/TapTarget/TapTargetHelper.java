package com.ObraRel.Damj_Sowar_2019.TapTarget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and shows tap-target tutorial overlays, and keeps each target's title so sequence
 * callbacks can name it. Every show method casts context to Activity, so the context passed in
 * must be an Activity or a ClassCastException is thrown.
 */
public class TapTargetHelper {
    private final Context context;
    /**
     * Keyed by TapTarget instance. Entries are only ever added here, by every create and show
     * method.
     */
    private final Map<TapTarget, String> targetTitles = new HashMap<>();
    private TapTargetSequence.Listener sequenceListener;

    public TapTargetHelper(Context context) {
        this.context = context;
    }

    /**
     * Creates a TapTarget for a single view with default configuration.
     *
     * @param targetView  The view to be highlighted.
     * @param title       The title of the target.
     * @param description The description of the target.
     * @return A TapTarget object.
     */
    public TapTarget createTapTarget(View targetView, String title, String description) {
        // Not cancelable, so tapping outside the circle does not end the step; the target view
        // itself stays visible through the overlay.
        TapTarget tapTarget = TapTarget.forView(targetView, title, description)
                .cancelable(false)
                .transparentTarget(true);

        // Store the title so the default sequence listener can name this target
        targetTitles.put(tapTarget, title);
        return tapTarget;
    }

    /**
     * Returns the title associated with a target.
     *
     * @param target The target to retrieve the title for.
     * @return The title of the target.
     */
    public String getTargetTitle(TapTarget target) {
        // Returns null for a target that was not built by this helper.
        return targetTitles.get(target);
    }

    /**
     * Sets a custom listener for tap target sequences.
     *
     * @param listener The listener to be notified during the sequence.
     */
    public void setSequenceListener(TapTargetSequence.Listener listener) {
        // Passing null brings back the default listener at the next showSequence. The listener is
        // read only when a sequence starts, so changing it does not affect a sequence already
        // running.
        this.sequenceListener = listener;
    }

    /**
     * Displays a single target view for a given view.
     *
     * @param targetView  The view to be highlighted.
     * @param title       The title of the target.
     * @param description The description of the target.
     */
    public void showForSingleView(View targetView, String title, String description) {
        TapTarget tapTarget = TapTarget.forView(targetView, title, description)
                .cancelable(true)  // Allow dismissal by tapping outside the target
                .tintTarget(false);

        // Store the title for retrieval during sequence interactions if needed
        targetTitles.put(tapTarget, title);

        // Show the target view
        TapTargetView.showFor(((Activity) context), tapTarget, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                view.dismiss(true);
                Toast.makeText(context, title + " clicked", Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Displays a target view for a toolbar overflow menu item.
     *
     * @param toolbar     The toolbar containing the overflow menu item.
     * @param title       The title of the target.
     * @param description The description of the target.
     */
    public void showForToolbarOverflow(Toolbar toolbar, String title, String description) {
        TapTarget tapTarget = TapTarget.forToolbarOverflow(toolbar, title, description)
                .cancelable(true)
                .tintTarget(true);

        // Store the title for retrieval during sequence interactions if needed
        targetTitles.put(tapTarget, title);

        // Show the target view
        TapTargetView.showFor(((Activity) context), tapTarget, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                view.dismiss(true);
                Toast.makeText(context, title + " clicked", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a sequence of tap targets, using the custom listener if one was set
     * and a default listener otherwise.
     *
     * @param targets The targets to show in sequence.
     */
    public void showSequence(TapTarget... targets) {
        // Targets are shown in the order given.
        TapTargetSequence sequence = new TapTargetSequence(((Activity) context))
                .targets(targets);
        // The choice is made once, at start; a listener set afterwards is not used by this
        // sequence.
        sequence.listener(sequenceListener == null ? new DefaultSequenceListener() : sequenceListener);

        sequence.start();  // Start the sequence with the chosen listener
    }

    /**
     * Inner, not static, so it can read the helper's context and targetTitles.
     */
    private class DefaultSequenceListener implements TapTargetSequence.Listener {
        @Override
        public void onSequenceFinish() {
            Toast.makeText(context, "Tutorial complete", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSequenceStep(TapTarget tapTarget, boolean clicked) {
            // Null for a target not registered in this helper, which makes the toast read "null
            // clicked" or "null skipped".
            String title = targetTitles.get(tapTarget);
            if (clicked) {
                Toast.makeText(context, title + " clicked", Toast.LENGTH_SHORT).show();  // Feedback on click
            } else {
                Toast.makeText(context, title + " skipped", Toast.LENGTH_SHORT).show();  // Feedback on skip
            }
        }

        @Override
        public void onSequenceCanceled(TapTarget tapTarget) {
            Toast.makeText(context, "Tutorial canceled", Toast.LENGTH_SHORT).show();  // Feedback on cancellation
        }
    }
}
