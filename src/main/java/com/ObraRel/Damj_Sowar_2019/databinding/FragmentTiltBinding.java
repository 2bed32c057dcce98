/*
 * Binds the fragment_tilt layout: the inflate overloads produce a RelativeLayout root, and bind
 * resolves nine child views by id in a fixed order, namely three Buttons, two ImageButtons, three
 * LinearLayouts and a FrameLayout. The root is stored twice, as rootView and as tiltMainLayout,
 * and getRoot returns it. bind either returns a complete instance whose public fields are all
 * non-null or throws a NullPointerException naming the first id it failed to find.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class FragmentTiltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tiltButtonLinear;

  @NonNull
  public final Button tiltButtonNone;

  @NonNull
  public final Button tiltButtonRadial;

  @NonNull
  public final ImageButton tiltCancel;

  @NonNull
  public final LinearLayout tiltFooter;

  @NonNull
  public final LinearLayout tiltHeader;

  @NonNull
  public final RelativeLayout tiltMainLayout;

  @NonNull
  public final ImageButton tiltOk;

  @NonNull
  public final LinearLayout tiltOkCancelContainer;

  @NonNull
  public final FrameLayout tiltViewContainer;

  private FragmentTiltBinding(@NonNull RelativeLayout rootView, @NonNull Button tiltButtonLinear,
      @NonNull Button tiltButtonNone, @NonNull Button tiltButtonRadial,
      @NonNull ImageButton tiltCancel, @NonNull LinearLayout tiltFooter,
      @NonNull LinearLayout tiltHeader, @NonNull RelativeLayout tiltMainLayout,
      @NonNull ImageButton tiltOk, @NonNull LinearLayout tiltOkCancelContainer,
      @NonNull FrameLayout tiltViewContainer) {
    this.rootView = rootView;
    this.tiltButtonLinear = tiltButtonLinear;
    this.tiltButtonNone = tiltButtonNone;
    this.tiltButtonRadial = tiltButtonRadial;
    this.tiltCancel = tiltCancel;
    this.tiltFooter = tiltFooter;
    this.tiltHeader = tiltHeader;
    this.tiltMainLayout = tiltMainLayout;
    this.tiltOk = tiltOk;
    this.tiltOkCancelContainer = tiltOkCancelContainer;
    this.tiltViewContainer = tiltViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent
    // only supplies layout params, and the addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_tilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiltBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The checked order decides the reported id: with tilt_button_none and tilt_ok both missing,
      // checking stops at tilt_button_none, and only that id appears in the message.
      id = R.id.tilt_button_linear;
      Button tiltButtonLinear = ViewBindings.findChildViewById(rootView, id);
      if (tiltButtonLinear == null) {
        break missingId;
      }

      id = R.id.tilt_button_none;
      Button tiltButtonNone = ViewBindings.findChildViewById(rootView, id);
      if (tiltButtonNone == null) {
        break missingId;
      }

      id = R.id.tilt_button_radial;
      Button tiltButtonRadial = ViewBindings.findChildViewById(rootView, id);
      if (tiltButtonRadial == null) {
        break missingId;
      }

      id = R.id.tilt_cancel;
      ImageButton tiltCancel = ViewBindings.findChildViewById(rootView, id);
      if (tiltCancel == null) {
        break missingId;
      }

      id = R.id.tilt_footer;
      LinearLayout tiltFooter = ViewBindings.findChildViewById(rootView, id);
      if (tiltFooter == null) {
        break missingId;
      }

      id = R.id.tilt_header;
      LinearLayout tiltHeader = ViewBindings.findChildViewById(rootView, id);
      if (tiltHeader == null) {
        break missingId;
      }

      // The root is used directly since findChildViewById skips the view it is given; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout tiltMainLayout = (RelativeLayout) rootView;

      id = R.id.tilt_ok;
      ImageButton tiltOk = ViewBindings.findChildViewById(rootView, id);
      if (tiltOk == null) {
        break missingId;
      }

      id = R.id.tilt_ok_cancel_container;
      LinearLayout tiltOkCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiltOkCancelContainer == null) {
        break missingId;
      }

      id = R.id.tilt_view_container;
      FrameLayout tiltViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiltViewContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; tiltMainLayout and the first argument are
      // the same object.
      return new FragmentTiltBinding((RelativeLayout) rootView, tiltButtonLinear, tiltButtonNone,
          tiltButtonRadial, tiltCancel, tiltFooter, tiltHeader, tiltMainLayout, tiltOk,
          tiltOkCancelContainer, tiltViewContainer);
    }
    // Resolves the failed id to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
