package com.ObraRel.Damj_Sowar_2019.dezgo.ui.components.quantitizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ObraRel.Damj_Sowar_2019.databinding.HorizontalQuantitizerBinding;

/**
 * Quantity field between a minus and a plus button, from the horizontal_quantitizer layout.
 */
public class HorizontalQuantitizer extends FrameLayout {

    public HorizontalQuantitizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalQuantitizerBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
