/*
 * Binds the horizontal_quantitizer layout, giving callers typed access to its background view, two
 * image views and the editable text field. inflate produces the tree and hands it to bind. bind
 * looks up four ids in order and throws with the name of the first one missing, otherwise it
 * returns the finished binding.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class HorizontalQuantitizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View bgBg;

  @NonNull
  public final ImageView decreaseIb;

  @NonNull
  public final ImageView increaseIb;

  @NonNull
  public final EditText quantityTv;

  private HorizontalQuantitizerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBg,
      @NonNull ImageView decreaseIb, @NonNull ImageView increaseIb, @NonNull EditText quantityTv) {
    this.rootView = rootView;
    this.bgBg = bgBg;
    this.decreaseIb = decreaseIb;
    this.increaseIb = increaseIb;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalQuantitizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalQuantitizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params. It adds the view manually when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_quantitizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalQuantitizerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // Each id is stored before its lookup, so if quantity_tv alone is absent, the three views
    // before it are found and id ends as R.id.quantity_tv.
    missingId: {
      id = R.id.bg_bg;
      View bgBg = ViewBindings.findChildViewById(rootView, id);
      if (bgBg == null) {
        break missingId;
      }

      id = R.id.decrease_ib;
      ImageView decreaseIb = ViewBindings.findChildViewById(rootView, id);
      if (decreaseIb == null) {
        break missingId;
      }

      id = R.id.increase_ib;
      ImageView increaseIb = ViewBindings.findChildViewById(rootView, id);
      if (increaseIb == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      EditText quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // The top view is cast rather than looked up; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new HorizontalQuantitizerBinding((ConstraintLayout) rootView, bgBg, decreaseIb,
          increaseIb, quantityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
