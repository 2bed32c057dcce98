/*
 * Measures the thumbnail from its width alone, so its height always follows the width the parent
 * gives it.
 */
package com.ObraRel.Damj_Sowar_2019.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A gallery thumbnail as tall as it is wide.
 */
public class GallerySquareImageView extends AppCompatImageView {

    public GallerySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed in twice, so any height the layout asks for is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
