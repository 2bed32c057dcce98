/*
 * Holds typed references to the views of the horizontal_fragment_effect layout, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, which resolves all 22 child
 * views by id and builds the object only when every one is found; otherwise it throws, naming the
 * first missing id. The root is exposed through getRoot, and every reference is final, so an
 * instance stays tied to the one view tree it was built from.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.utils.CustomViewFlipper;
import com.ObraRel.Damj_Sowar_2019.widget.SeekBarHint;

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this layout.
 */
public final class HorizontalFragmentEffectBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to RelativeLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAdjustmentLabel;

  @NonNull
  public final Button buttonBlur;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final Button buttonFX;

  @NonNull
  public final Button buttonFrame;

  @NonNull
  public final Button buttonLight;

  @NonNull
  public final ImageButton buttonOk;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonTexture;

  @NonNull
  public final CustomViewFlipper controlContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView fxFooter;

  /**
   * Typed as plain View, so a view of any class at this id is accepted.
   */
  @NonNull
  public final View lyrebirdLibFlipperVoid;

  @NonNull
  public final RelativeLayout miniHeader;

  /**
   * Four separate lists are held here; this class attaches no adapter or layout manager to any of
   * them, so callers must set those up.
   */
  @NonNull
  public final RecyclerView recyclerViewBorder;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RecyclerView recyclerViewOverlay;

  @NonNull
  public final RecyclerView recyclerViewTexture;

  /**
   * The lookup result is cast when it is assigned to a typed local in bind, so a view of another
   * class at this id fails there with ClassCastException.
   */
  @NonNull
  public final SeekBarHint seekbarAdjustment;

  @NonNull
  public final LinearLayout seekbarContainer;

  @NonNull
  public final TextView seekbarHint;

  @NonNull
  public final ViewSwitcher viewswitcher;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HorizontalFragmentEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAdjustmentLabel, @NonNull Button buttonBlur,
      @NonNull ImageButton buttonCancel, @NonNull Button buttonFX, @NonNull Button buttonFrame,
      @NonNull Button buttonLight, @NonNull ImageButton buttonOk, @NonNull Button buttonReset,
      @NonNull Button buttonTexture, @NonNull CustomViewFlipper controlContainer,
      @NonNull LinearLayout filterContainer, @NonNull HorizontalScrollView fxFooter,
      @NonNull View lyrebirdLibFlipperVoid, @NonNull RelativeLayout miniHeader,
      @NonNull RecyclerView recyclerViewBorder, @NonNull RecyclerView recyclerViewFilter,
      @NonNull RecyclerView recyclerViewOverlay, @NonNull RecyclerView recyclerViewTexture,
      @NonNull SeekBarHint seekbarAdjustment, @NonNull LinearLayout seekbarContainer,
      @NonNull TextView seekbarHint, @NonNull ViewSwitcher viewswitcher) {
    this.rootView = rootView;
    this.buttonAdjustmentLabel = buttonAdjustmentLabel;
    this.buttonBlur = buttonBlur;
    this.buttonCancel = buttonCancel;
    this.buttonFX = buttonFX;
    this.buttonFrame = buttonFrame;
    this.buttonLight = buttonLight;
    this.buttonOk = buttonOk;
    this.buttonReset = buttonReset;
    this.buttonTexture = buttonTexture;
    this.controlContainer = controlContainer;
    this.filterContainer = filterContainer;
    this.fxFooter = fxFooter;
    this.lyrebirdLibFlipperVoid = lyrebirdLibFlipperVoid;
    this.miniHeader = miniHeader;
    this.recyclerViewBorder = recyclerViewBorder;
    this.recyclerViewFilter = recyclerViewFilter;
    this.recyclerViewOverlay = recyclerViewOverlay;
    this.recyclerViewTexture = recyclerViewTexture;
    this.seekbarAdjustment = seekbarAdjustment;
    this.seekbarContainer = seekbarContainer;
    this.seekbarHint = seekbarHint;
    this.viewswitcher = viewswitcher;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout params are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static HorizontalFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalFragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. A given parent only
    // supplies layout params, so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.horizontal_fragment_effect, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so the view is already inside parent when the lookups happen.
    return bind(root);
  }

  @NonNull
  public static HorizontalFragmentEffectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the failure path after the labeled block knows
    // which view was absent.
    int id;
    // Each lookup breaks out of this block on null; reaching the return means all 22 were found.
    // Lookups run in field order, so only the first missing view is reported: if buttonBlur and
    // fxFooter are both absent, the message names buttonBlur.
    missingId: {
      id = R.id.buttonAdjustmentLabel;
      Button buttonAdjustmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdjustmentLabel == null) {
        break missingId;
      }

      id = R.id.buttonBlur;
      Button buttonBlur = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlur == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonFX;
      Button buttonFX = ViewBindings.findChildViewById(rootView, id);
      if (buttonFX == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      Button buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.buttonLight;
      Button buttonLight = ViewBindings.findChildViewById(rootView, id);
      if (buttonLight == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      ImageButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonTexture;
      Button buttonTexture = ViewBindings.findChildViewById(rootView, id);
      if (buttonTexture == null) {
        break missingId;
      }

      id = R.id.control_container;
      CustomViewFlipper controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.fx_footer;
      HorizontalScrollView fxFooter = ViewBindings.findChildViewById(rootView, id);
      if (fxFooter == null) {
        break missingId;
      }

      id = R.id.lyrebird_lib_flipper_void;
      View lyrebirdLibFlipperVoid = ViewBindings.findChildViewById(rootView, id);
      if (lyrebirdLibFlipperVoid == null) {
        break missingId;
      }

      id = R.id.mini_header;
      RelativeLayout miniHeader = ViewBindings.findChildViewById(rootView, id);
      if (miniHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewBorder;
      RecyclerView recyclerViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBorder == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewOverlay;
      RecyclerView recyclerViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerViewTexture;
      RecyclerView recyclerViewTexture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTexture == null) {
        break missingId;
      }

      id = R.id.seekbarAdjustment;
      SeekBarHint seekbarAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAdjustment == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_hint;
      TextView seekbarHint = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHint == null) {
        break missingId;
      }

      id = R.id.viewswitcher;
      ViewSwitcher viewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewswitcher == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a RelativeLayout fails after all
      // child lookups have succeeded.
      return new HorizontalFragmentEffectBinding((RelativeLayout) rootView, buttonAdjustmentLabel,
          buttonBlur, buttonCancel, buttonFX, buttonFrame, buttonLight, buttonOk, buttonReset,
          buttonTexture, controlContainer, filterContainer, fxFooter, lyrebirdLibFlipperVoid,
          miniHeader, recyclerViewBorder, recyclerViewFilter, recyclerViewOverlay,
          recyclerViewTexture, seekbarAdjustment, seekbarContainer, seekbarHint, viewswitcher);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // form, for example a name ending in id/seekbar_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing in bind means a layout lacking a required view is caught at inflation and not later,
    // on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
