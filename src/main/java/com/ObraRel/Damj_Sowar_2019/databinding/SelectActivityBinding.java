/*
 * Holds direct references to the views of the select_activity layout so callers can reach them
 * without repeated lookups. A binding is made either by inflate, which builds the layout from
 * resources and can attach it to a parent, or by bind, which wraps a view tree that already
 * exists. Both paths end in bind, which finds fourteen child views by id and passes them to the
 * private constructor. Once built, every field is final, so the binding keeps the views it was
 * given and does not search the tree again; the root is a RelativeLayout returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * Instances come only from inflate or bind, since the constructor is private, and the class adds
 * no behaviour beyond exposing the views and the root.
 */
public final class SelectActivityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView bucketList;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView galleryDeleteAll;

  @NonNull
  public final TextView galleryMax;

  @NonNull
  public final TextView galleryNext;

  @NonNull
  public final TextView galleryRemoveAll;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectedImageLinear;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final ConstraintLayout topBar;

  private SelectActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout banner,
      @NonNull RelativeLayout bottomContainer, @NonNull LinearLayout btnBack,
      @NonNull RecyclerView bucketList, @NonNull LinearLayout footer,
      @NonNull TextView galleryDeleteAll, @NonNull TextView galleryMax,
      @NonNull TextView galleryNext, @NonNull TextView galleryRemoveAll,
      @NonNull ImageView imageBack, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectedImageLinear, @NonNull TextView textViewHeader,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.bucketList = bucketList;
    this.footer = footer;
    this.galleryDeleteAll = galleryDeleteAll;
    this.galleryMax = galleryMax;
    this.galleryNext = galleryNext;
    this.galleryRemoveAll = galleryRemoveAll;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.selectedImageLinear = selectedImageLinear;
    this.textViewHeader = textViewHeader;
    this.topBar = topBar;
  }

  /**
   * Returns the same view passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * containing view.
   */
  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterwards, so the
   * view handed to bind is the layout's own root rather than the parent. The parent, when given,
   * still supplies layout parameters. Passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. The
   * labeled block lets every failed check jump to one shared error path instead of repeating the
   * throw fourteen times.
   */
  @NonNull
  public static SelectActivityBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the id that failed. For
    // example, if banner and bottom_container are found but btn_back is not, the loop of checks
    // stops there and the error names btn_back, not any later view.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null when no view under the root carries this id, which is the
      // only case that triggers the break.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.bucket_list;
      RecyclerView bucketList = ViewBindings.findChildViewById(rootView, id);
      if (bucketList == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gallery_delete_all;
      TextView galleryDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryDeleteAll == null) {
        break missingId;
      }

      id = R.id.gallery_max;
      TextView galleryMax = ViewBindings.findChildViewById(rootView, id);
      if (galleryMax == null) {
        break missingId;
      }

      id = R.id.gallery_next;
      TextView galleryNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryNext == null) {
        break missingId;
      }

      id = R.id.gallery_remove_all;
      TextView galleryRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryRemoveAll == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_image_linear;
      LinearLayout selectedImageLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLinear == null) {
        break missingId;
      }

      id = R.id.textView_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new SelectActivityBinding((RelativeLayout) rootView, banner, bottomContainer, btnBack,
          bucketList, footer, galleryDeleteAll, galleryMax, galleryNext, galleryRemoveAll,
          imageBack, recyclerView, selectedImageLinear, textViewHeader, topBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at once as an exception, rather than by returning a binding with
    // a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
