/*
 * Binds the full_fragment_effect layout, whose RelativeLayout root holds two TextViews, two
 * LinearLayouts, a FrameLayout and an ImageView that bind looks up by id in a fixed order. The
 * inflate overloads only build and optionally attach the tree; all checking happens in bind. bind
 * returns an instance only once all six views are found and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class FullFragmentEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonApplyFilter;

  @NonNull
  public final TextView buttonCancelFilter;

  /**
   * Typed LinearLayout, so bind requires the view under button_dummy to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout buttonDummy;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout fullFragmentApplyFilterHeader;

  @NonNull
  public final ImageView imageView1;

  /**
   * Private; bind is its only caller, so each field receives an already checked non-null view.
   */
  private FullFragmentEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonApplyFilter, @NonNull TextView buttonCancelFilter,
      @NonNull LinearLayout buttonDummy, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout fullFragmentApplyFilterHeader, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonCancelFilter = buttonCancelFilter;
    this.buttonDummy = buttonDummy;
    this.fragmentContainer = fragmentContainer;
    this.fullFragmentApplyFilterHeader = fullFragmentApplyFilterHeader;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullFragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attachToParent true then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.full_fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullFragmentEffectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The first failed check stops the sequence: if button_apply_filter is present but
      // button_cancel_filter is not, id holds button_cancel_filter's id when the error is built.
      id = R.id.button_apply_filter;
      TextView buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.button_cancel_filter;
      TextView buttonCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelFilter == null) {
        break missingId;
      }

      id = R.id.button_dummy;
      LinearLayout buttonDummy = ViewBindings.findChildViewById(rootView, id);
      if (buttonDummy == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The FrameLayout is cast on assignment; an id that resolves to another view class throws
      // ClassCastException here, not the missing-view exception.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_fragment_apply_filter_header;
      LinearLayout fullFragmentApplyFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (fullFragmentApplyFilterHeader == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FullFragmentEffectBinding((RelativeLayout) rootView, buttonApplyFilter,
          buttonCancelFilter, buttonDummy, fragmentContainer, fullFragmentApplyFilterHeader,
          imageView1);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
