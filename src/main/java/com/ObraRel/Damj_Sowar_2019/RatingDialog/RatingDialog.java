/*
 * Shows a full-screen translucent rate-the-app dialog with five stars, a rate button, an optional
 * remind-later link and a close button, and reports the outcome through RatingCallback. Star taps
 * store a score, and the rate button turns that score into RATE_GOOD or RATE_BAD after recording
 * in PreferencesUtils that the app was rated. show(boolean) uses preference flags and a usage
 * counter to decide whether the dialog appears at all. setUseReminder should be called before the
 * first show because onCreate reads the flag when it builds the views, and every dismissal also
 * disposes the RatingDialogHandler.
 */
package com.ObraRel.Damj_Sowar_2019.RatingDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.DialogRateAppBinding;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class RatingDialog extends Dialog implements View.OnClickListener {
    /**
     * RATE_GOOD and RATE_BAD come from the rate button, COUNT_TIME from remind-later and DISMISSED
     * from the close button; a tap on the backdrop dismisses without any callback.
     */
    public enum RatingState {
        RATE_GOOD, RATE_BAD, COUNT_TIME, DISMISSED
    }

    public interface RatingCallback {
        void onRating(RatingState state);
        /**
         * Invoked by the runnable that scheduleDialogAfterDelay posts, 10 seconds after it is
         * posted.
         */
        void onShowDialogAgain();
    }

    private static final String PREF_USAGE_COUNT = "usage_count";
    private static final String PREF_IS_RATED = "is_rated";
    private static final String PREF_FIRST_SHOWN = "first_shown";
    /**
     * Once the first display has happened, show() appears on every fifth counted call.
     */
    private static final int USAGE_THRESHOLD = 5;

    /**
     * Filled in star1 to star5 order by initViews, so index i stands for i + 1 stars.
     */
    private final List<ImageView> stars = new ArrayList<>();
    private final RatingDialogHandler ratingDialogHandler;
    private RatingCallback callback;

    /**
     * The last tapped star count, which stays 0 if no star was tapped; the rate button reads it.
     */
    private int starPoint = 0;
    /**
     * The link's visibility and listener are fixed when onCreate runs, so a later change only
     * affects the check in onClick.
     */
    private boolean useReminder = true;
    private boolean alwaysShow = false;

    private Runnable showDialogRunnable;
    /**
     * Bound to the main looper; cancelScheduledDialog removes the pending reshow from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DialogRateAppBinding binding;

    public RatingDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.ratingDialogHandler = new RatingDialogHandler(context);
    }

    /**
     * Returns every star to the outline drawable once the intro animation is over.
     */
    private void animationEnd() {
        for (ImageView star : stars) {
            star.setImageResource(R.drawable.ic_star_rate);
        }
    }

    private void animationStart() {
        long delay = 0;
        for (int i = 0; i < stars.size(); i++) {
            // The delay grows by i * 50 on each pass, so stars 1 to 5 start at 0, 50, 150, 300 and
            // 500 ms, and animationEnd runs at 1000 ms.
            delay += i * (100 / 2);
            ImageView star = stars.get(i);
            // The star is hidden first so that the isShown check in showViewWithAnimation passes
            // and the zoom plays.
            star.setVisibility(View.GONE);
            star.setImageResource(R.drawable.ic_star_rate_fill);
            showViewWithAnimation(star, 100, delay);
        }
        new Handler().postDelayed(this::animationEnd, delay + 500);
    }

    private void initListeners() {
        for (ImageView star : stars) {
            star.setOnClickListener(this);
        }
        binding.buttonRate.setOnClickListener(this);
        // Without reminders the link gets no listener, and onClick checks the flag again as well.
        if (useReminder) {
            binding.tvRemind.setOnClickListener(this);
        }
        binding.close.setOnClickListener(this);
    }

    private void initViews() {
        stars.add(binding.star1);
        stars.add(binding.star2);
        stars.add(binding.star3);
        stars.add(binding.star4);
        stars.add(binding.star5);

        binding.tvRemind.setVisibility(useReminder ? View.VISIBLE : View.GONE);
    }

    private void rateResult(boolean isGood) {
        // The flag is stored before the callback runs, so every later show() call returns early.
        PreferencesUtils.putBoolean(PREF_IS_RATED, true);
        if (callback != null) {
            callback.onRating(isGood ? RatingState.RATE_GOOD : RatingState.RATE_BAD);
        }
        dismiss();
    }

    private void rating(int selectedStar) {
        // Fills the stars whose index is below selectedStar and outlines the rest; a selectedStar
        // of 3 fills indices 0 to 2.
        for (int i = 0; i < stars.size(); i++) {
            ImageView star = stars.get(i);
            star.setImageResource(i < selectedStar ? R.drawable.ic_star_rate_fill : R.drawable.ic_star_rate);
        }
        starPoint = selectedStar;
    }

    private void scheduleDialogAfterDelay() {
        showDialogRunnable = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onShowDialogAgain();
                }
            }
        };
        // Runs once after 10 seconds on the main thread unless cancelScheduledDialog removes it
        // first.
        handler.postDelayed(showDialogRunnable, 10000L);
    }

    private void showViewWithAnimation(View view, int animationDuration, long animationDelay) {
        // A view already on screen is left alone and is not animated again.
        if (!view.isShown()) {
            view.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.ZoomIn)
                    .duration(animationDuration)
                    .delay(animationDelay)
                    .playOn(view);
        }
    }

    public void cancelScheduledDialog() {
        if (handler != null && showDialogRunnable != null) {
            handler.removeCallbacks(showDialogRunnable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismissal path: the backdrop, rate, remind-later and close.
        ratingDialogHandler.dispose();
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isUseReminder() {
        return useReminder;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.star1) {
            rating(1);
        } else if (id == R.id.star2) {
            rating(2);
        } else if (id == R.id.star3) {
            rating(3);
        } else if (id == R.id.star4) {
            rating(4);
        } else if (id == R.id.star5) {
            rating(5);
        } else if (id == R.id.button_rate) {
            // Four or five stars count as good; 0 to 3, including no tap at all, count as bad.
            rateResult(starPoint >= 4);
        } else if (id == R.id.tv_remind && useReminder) {
            // Hands off to RatingDialogHandler first, then reports COUNT_TIME and dismisses.
            ratingDialogHandler.handleRemindLater();
            if (callback != null) {
                callback.onRating(RatingState.COUNT_TIME);
            }
            dismiss();
        } else if (id == R.id.close) {
            if (callback != null) {
                callback.onRating(RatingState.DISMISSED);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogRateAppBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            // A full-screen transparent window lets the root layout serve as a tappable backdrop
            // around the card.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.getRoot().setClickable(true);
        // A tap outside the card closes the dialog without telling the callback.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.materialCardView2.setClickable(true);
        binding.materialCardView2.setOnClickListener(v -> {
            // Consommer le clic pour éviter la propagation au parent
        });

        // initViews must run first because it fills the star list that initListeners and
        // animationStart iterate over.
        initViews();
        initListeners();
        animationStart();
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void setCallback(RatingCallback callback) {
        this.callback = callback;
    }

    public void setUseReminder(boolean useReminder) {
        this.useReminder = useReminder;
    }

    public void show(boolean isFromDetail) {
        // Any pending reshow is dropped before the gate is checked, whatever the outcome.
        cancelScheduledDialog();

        if (PreferencesUtils.getBoolean(PREF_IS_RATED, false)) {
            return;
        }

        // This path leaves the usage counter untouched.
        if (isFromDetail || alwaysShow) {
            super.show();
            return;
        }

        // The first eligible call shows the dialog at once and only sets the flag, without
        // counting.
        if (!PreferencesUtils.getBoolean(PREF_FIRST_SHOWN, false)) {
            PreferencesUtils.putBoolean(PREF_FIRST_SHOWN, true);
            super.show();
            return;
        }

        // Example: after the first display, calls one to four only raise the counter to 1 through
        // 4, and the fifth call reaches 5 and shows the dialog.
        int usage = PreferencesUtils.getInteger(PREF_USAGE_COUNT, 0) + 1;
        PreferencesUtils.putInteger(PREF_USAGE_COUNT, usage);

        if (usage >= USAGE_THRESHOLD) {
            super.show();
            // Reset after showing, so the next display needs another five calls.
            PreferencesUtils.putInteger(PREF_USAGE_COUNT, 0);
        }
    }
}
