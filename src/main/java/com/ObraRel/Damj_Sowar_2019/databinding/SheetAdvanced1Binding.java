/*
 * Binds the advanced-settings sheet layout to typed fields: two edit fields, a count text, an
 * aspect-ratio list, two Slidr sliders, a clear row and icon, and five viewPin image views.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * to bind. Both paths reach bind, which resolves the thirteen child IDs one at a time and hands
 * them to the private constructor. The fields are final and set at construction, so a binding
 * always refers to the views of the one hierarchy it was built from.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.components.slider.Slidr;
import com.basic.common.widget.LsEditText;
import com.basic.common.widget.LsTextView;

public final class SheetAdvanced1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final LsTextView count;

  @NonNull
  public final LsEditText editNegative;

  @NonNull
  public final LsEditText editSeed;

  @NonNull
  public final RecyclerView recyclerViewAspectRatio;

  @NonNull
  public final Slidr slider;

  @NonNull
  public final Slidr sliderStep;

  @NonNull
  public final LinearLayout viewClear;

  @NonNull
  public final AppCompatImageView viewPinCFG;

  @NonNull
  public final AppCompatImageView viewPinNegative;

  @NonNull
  public final AppCompatImageView viewPinRatio;

  @NonNull
  public final AppCompatImageView viewPinSeed;

  @NonNull
  public final AppCompatImageView viewPinStep;

  private SheetAdvanced1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView clear,
      @NonNull LsTextView count, @NonNull LsEditText editNegative, @NonNull LsEditText editSeed,
      @NonNull RecyclerView recyclerViewAspectRatio, @NonNull Slidr slider,
      @NonNull Slidr sliderStep, @NonNull LinearLayout viewClear,
      @NonNull AppCompatImageView viewPinCFG, @NonNull AppCompatImageView viewPinNegative,
      @NonNull AppCompatImageView viewPinRatio, @NonNull AppCompatImageView viewPinSeed,
      @NonNull AppCompatImageView viewPinStep) {
    this.rootView = rootView;
    this.clear = clear;
    this.count = count;
    this.editNegative = editNegative;
    this.editSeed = editSeed;
    this.recyclerViewAspectRatio = recyclerViewAspectRatio;
    this.slider = slider;
    this.sliderStep = sliderStep;
    this.viewClear = viewClear;
    this.viewPinCFG = viewPinCFG;
    this.viewPinNegative = viewPinNegative;
    this.viewPinRatio = viewPinRatio;
    this.viewPinSeed = viewPinSeed;
    this.viewPinStep = viewPinStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAdvanced1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to generate layout parameters, so the
    // root's layout_width and layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAdvanced1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately so the root view
    // itself can be bound, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sheet_advanced1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAdvanced1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The labeled block runs the lookups in a fixed order, and the first one that returns null
    // breaks out with id set to that view's ID. Only the first missing view is reported even if
    // several are absent. For example, if editSeed is missing, id is R.id.editSeed when control
    // reaches the error path, and the later lookups never run.
    missingId: {
      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.count;
      LsTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.editNegative;
      LsEditText editNegative = ViewBindings.findChildViewById(rootView, id);
      if (editNegative == null) {
        break missingId;
      }

      id = R.id.editSeed;
      LsEditText editSeed = ViewBindings.findChildViewById(rootView, id);
      if (editSeed == null) {
        break missingId;
      }

      id = R.id.recyclerViewAspectRatio;
      RecyclerView recyclerViewAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAspectRatio == null) {
        break missingId;
      }

      id = R.id.slider;
      Slidr slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderStep;
      Slidr sliderStep = ViewBindings.findChildViewById(rootView, id);
      if (sliderStep == null) {
        break missingId;
      }

      id = R.id.viewClear;
      LinearLayout viewClear = ViewBindings.findChildViewById(rootView, id);
      if (viewClear == null) {
        break missingId;
      }

      id = R.id.viewPinCFG;
      AppCompatImageView viewPinCFG = ViewBindings.findChildViewById(rootView, id);
      if (viewPinCFG == null) {
        break missingId;
      }

      id = R.id.viewPinNegative;
      AppCompatImageView viewPinNegative = ViewBindings.findChildViewById(rootView, id);
      if (viewPinNegative == null) {
        break missingId;
      }

      id = R.id.viewPinRatio;
      AppCompatImageView viewPinRatio = ViewBindings.findChildViewById(rootView, id);
      if (viewPinRatio == null) {
        break missingId;
      }

      id = R.id.viewPinSeed;
      AppCompatImageView viewPinSeed = ViewBindings.findChildViewById(rootView, id);
      if (viewPinSeed == null) {
        break missingId;
      }

      id = R.id.viewPinStep;
      AppCompatImageView viewPinStep = ViewBindings.findChildViewById(rootView, id);
      if (viewPinStep == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new SheetAdvanced1Binding((LinearLayout) rootView, clear, count, editNegative, editSeed,
          recyclerViewAspectRatio, slider, sliderStep, viewClear, viewPinCFG, viewPinNegative,
          viewPinRatio, viewPinSeed, viewPinStep);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // thrown type is NullPointerException, so handlers catching other exception types will not
    // intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
