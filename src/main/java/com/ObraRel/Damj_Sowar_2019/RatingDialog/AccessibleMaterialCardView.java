/*
 * A MaterialCardView whose three constructors pass their arguments straight to the parent and
 * whose performClick override returns the parent's result, so it behaves like a plain
 * MaterialCardView while declaring performClick itself.
 */
package com.ObraRel.Damj_Sowar_2019.RatingDialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

public class AccessibleMaterialCardView extends MaterialCardView {

    public AccessibleMaterialCardView(@NonNull Context context) {
        super(context);
    }

    public AccessibleMaterialCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleMaterialCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
