/*
 * Binds the layout_bottom_sheet_dialog layout to its LinearLayout root plus four descendant views:
 * two ConstraintLayouts and two LsTextViews. Both inflate overloads inflate the layout and
 * delegate to bind. bind only constructs the binding after all four IDs resolve, and throws naming
 * the first missing one otherwise.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;

public final class LayoutBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ConsBtnBack;

  @NonNull
  public final ConstraintLayout ConsBtnSave;

  @NonNull
  public final LsTextView btnBack;

  @NonNull
  public final LsTextView btnSave;

  private LayoutBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ConsBtnBack, @NonNull ConstraintLayout ConsBtnSave,
      @NonNull LsTextView btnBack, @NonNull LsTextView btnSave) {
    this.rootView = rootView;
    this.ConsBtnBack = ConsBtnBack;
    this.ConsBtnSave = ConsBtnSave;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. attachToParent triggers
    // a manual addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which the throw below reads after a break.
    int id;
    // A missing view jumps past the return to the exception. The order here is ConsBtnBack,
    // ConsBtnSave, btn_back, btn_save.
    missingId: {
      id = R.id.ConsBtnBack;
      ConstraintLayout ConsBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ConsBtnBack == null) {
        break missingId;
      }

      id = R.id.ConsBtnSave;
      ConstraintLayout ConsBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (ConsBtnSave == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LsTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LsTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookups, so a root of another type fails here with
      // ClassCastException.
      return new LayoutBottomSheetDialogBinding((LinearLayout) rootView, ConsBtnBack, ConsBtnSave,
          btnBack, btnSave);
    }
    // Example: if btn_save is absent, id is R.id.btn_save and the message ends with its
    // package:id/btn_save resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
