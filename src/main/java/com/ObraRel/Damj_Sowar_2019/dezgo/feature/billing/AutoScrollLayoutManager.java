/*
 * Horizontal linear layout manager that drives a RecyclerView in a slow continuous scroll,
 * optionally reversed, and jumps back to the starting end when the edge item comes into view.
 * startAutoScroll stores the view, sets the running flag and posts a setup task that scrolls to
 * the start and queues the tick runnable on a main-thread handler. Each tick scrolls by the whole
 * pixels accumulated so far and reposts itself every 16 ms until stopAutoScroll clears the flag
 * and removes the pending tick. Detaching from the window also stops the loop.
 * smoothScrollToPosition uses a scroller with capped durations.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 100f;
    private boolean isScrolling = false;
    private final boolean isReverse;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Carries the fractional pixel between ticks, because the 0.5 step only becomes a scroll once
     * a whole pixel has built up.
     */
    private float currentScrollOffset = 0;
    private RecyclerView recyclerView;
    private static final float SCROLL_SPEED_FACTOR = 0.5f;
    private static final long SCROLL_UPDATE_INTERVAL = 16;

    public AutoScrollLayoutManager(Context context, boolean isReverse) {
        super(context, HORIZONTAL, isReverse);
        this.isReverse = isReverse;
    }
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null || !isScrolling) return;

            // Example at 0.5 per tick: the first tick gives offset 0.5 and amount 0, so nothing
            // scrolls; the second gives 1.0 and scrolls 1 px (-1 when reversed) and leaves 0. The
            // result is about 1 px every 32 ms.
            float scrollStep = SCROLL_SPEED_FACTOR;
            currentScrollOffset += scrollStep;
            int scrollAmount = (int) currentScrollOffset;
            recyclerView.scrollBy(isReverse ? -scrollAmount : scrollAmount, 0);
            currentScrollOffset -= Math.abs((int) currentScrollOffset);

            // In reverse mode the edge checked is position 0 in the first visible slot; otherwise
            // it is the last item in the last visible slot. NO_POSITION (-1) meets the reverse
            // check, and an empty adapter makes maxPosition -1, which meets the forward check, so
            // the reset fires in those cases too.
            int targetPosition = isReverse ? findFirstVisibleItemPosition() : findLastVisibleItemPosition();
            int maxPosition = isReverse ? 0 : getItemCount() - 1;

            // Jump back to the start once the end of the looped list is reached
            if ((isReverse && targetPosition <= 0) || (!isReverse && targetPosition >= maxPosition)) {
                // The jump is posted, so it runs after this tick. The tick still reposts below, so
                // scrolling goes on from the other end.
                recyclerView.post(() -> {
                    int resetPosition = isReverse ? getItemCount() - 1 : 0;
                    recyclerView.scrollToPosition(resetPosition);
                });
            }
            // A repost happens only after the guard has passed, which keeps a single chain of
            // ticks alive.
            autoScrollHandler.postDelayed(this, SCROLL_UPDATE_INTERVAL);
        }
    };

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Stops the tick chain so it does not keep posting to a view that has left the window.
        stopAutoScroll();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (recyclerView == null) return;

        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The scroller travels at 25 ms per inch; at 420 dpi that is 25 / 420, about 0.06
                // ms per pixel.
                return 25f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                // Deceleration is capped at 100 ms and scrolling at 150 ms, whatever the distance.
                return Math.min(super.calculateTimeForDeceleration(dx), 100);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(super.calculateTimeForScrolling(dx), 150);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Calling this while already running only replaces the stored view; the setup runs only when
     * the manager goes from stopped to running.
     */
    public void startAutoScroll(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (!isScrolling) {
            isScrolling = true;
            currentScrollOffset = 0;
            // The jump to the starting end and the first tick run later on the main thread, not
            // inside this call.
            recyclerView.post(() -> {
                recyclerView.scrollToPosition(isReverse ? getItemCount() - 1 : 0);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemViewCacheSize(20);
                recyclerView.setDrawingCacheEnabled(true);
                recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
                // A setup task left from an earlier start may already have posted a tick.
                autoScrollHandler.removeCallbacks(autoScrollRunnable);
                autoScrollHandler.post(autoScrollRunnable);
            });
            // The prefetch settings take effect on this layout manager at once, outside the posted
            // task.
            setItemPrefetchEnabled(true);
            setInitialPrefetchItemCount(4);
        }
    }

    /**
     * Also works when already stopped; it resets the flag and the carry and removes any queued
     * tick.
     */
    public void stopAutoScroll() {
        isScrolling = false;
        currentScrollOffset = 0;
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }
}
