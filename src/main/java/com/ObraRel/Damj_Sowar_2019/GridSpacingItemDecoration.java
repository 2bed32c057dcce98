/*
 * Gives grid items offsets that make the gaps between columns and rows all spacing pixels, with
 * includeEdge deciding whether the outer edges get the same gap. The column is the layout position
 * modulo spanCount, so each item is treated as filling one span.
 */
package com.ObraRel.Damj_Sowar_2019;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // Le padding total est réparti équitablement
            outRect.left = spacing - column * spacing / spanCount;
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // so each inner gap sums to 30 and both outer edges get 30.
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // Top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // Bottom padding
        } else {
            // Pas de padding sur les bords
            outRect.left = column * spacing / spanCount;
            // The same case gives 0/20, 10/10 and 20/0, which keeps the inner gaps at 30 and
            // leaves the outer edges flush.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows below the first get a top gap, and no item gets bottom space.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
