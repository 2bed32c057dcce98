/*
 * Binds the activity_iap layout to typed references for a plan-selection screen. There are four
 * plans (weekly, monthly, six months, yearly), and each has an image, a price text, a label text
 * and a card. Around these are a back control, a billing-period text, feature and preview recycler
 * lists, bottom and price containers, and a continue card. inflate creates the tree and passes its
 * root to bind, which looks up every ID in a fixed order and either builds the binding or throws
 * naming the first ID it could not find. Fields are public and final, so the set of bound views is
 * fixed once bind returns.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout rather than a button, so callers attach click handling to the container.
   */
  @NonNull
  public final RelativeLayout back;

  /**
   * The four image fields pair with the four price, label and card fields of the same plan suffix.
   * Code that updates one plan's selection state typically touches all four members of that group.
   */
  @NonNull
  public final AppCompatImageView imageMonthly;

  @NonNull
  public final AppCompatImageView imageSixMonths;

  @NonNull
  public final AppCompatImageView imageWeekly;

  @NonNull
  public final AppCompatImageView imageYearly;

  /**
   * Declared as ConstraintLayout, and the lookup assigns into that type, so changing the widget in
   * the layout requires changing this field's type too.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Price texts come from resource IDs spelled price_monthly, price_SixMonths, price_weekly and
   * price_Yearly. Searching the layout by field name will not find them.
   */
  @NonNull
  public final LsTextView priceMonthly;

  @NonNull
  public final LsTextView priceSixMonths;

  @NonNull
  public final LsTextView priceWeekly;

  @NonNull
  public final LsTextView priceYearly;

  /**
   * Holds four RecyclerViews, one for features and three previews, each needing its own adapter
   * and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerFeatures;

  @NonNull
  public final RecyclerView recyclerPreview1;

  @NonNull
  public final RecyclerView recyclerPreview2;

  @NonNull
  public final RecyclerView recyclerPreview3;

  @NonNull
  public final LsTextView textBillingPeriod;

  @NonNull
  public final LsTextView textMonthly;

  @NonNull
  public final LsTextView textSixMonths;

  @NonNull
  public final LsTextView textWeekly;

  @NonNull
  public final LsTextView textYearly;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final MaterialCardView viewContinue;

  /**
   * The plan cards come from IDs view_Monthly, view_SixMonths, view_Weekly and view_Yearly, while
   * viewContinue, viewBottom and viewPrice keep their field names as IDs.
   */
  @NonNull
  public final MaterialCardView viewMonthly;

  @NonNull
  public final LinearLayout viewPrice;

  @NonNull
  public final MaterialCardView viewSixMonths;

  @NonNull
  public final MaterialCardView viewWeekly;

  @NonNull
  public final MaterialCardView viewYearly;

  /**
   * Private, and bind passes views in the same order as its lookups. Adding a view means updating
   * the field, this parameter list, the assignment and the bind call together.
   */
  private ActivityIapBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout back,
      @NonNull AppCompatImageView imageMonthly, @NonNull AppCompatImageView imageSixMonths,
      @NonNull AppCompatImageView imageWeekly, @NonNull AppCompatImageView imageYearly,
      @NonNull ConstraintLayout linearLayout2, @NonNull LsTextView priceMonthly,
      @NonNull LsTextView priceSixMonths, @NonNull LsTextView priceWeekly,
      @NonNull LsTextView priceYearly, @NonNull RecyclerView recyclerFeatures,
      @NonNull RecyclerView recyclerPreview1, @NonNull RecyclerView recyclerPreview2,
      @NonNull RecyclerView recyclerPreview3, @NonNull LsTextView textBillingPeriod,
      @NonNull LsTextView textMonthly, @NonNull LsTextView textSixMonths,
      @NonNull LsTextView textWeekly, @NonNull LsTextView textYearly,
      @NonNull LinearLayout viewBottom, @NonNull MaterialCardView viewContinue,
      @NonNull MaterialCardView viewMonthly, @NonNull LinearLayout viewPrice,
      @NonNull MaterialCardView viewSixMonths, @NonNull MaterialCardView viewWeekly,
      @NonNull MaterialCardView viewYearly) {
    this.rootView = rootView;
    this.back = back;
    this.imageMonthly = imageMonthly;
    this.imageSixMonths = imageSixMonths;
    this.imageWeekly = imageWeekly;
    this.imageYearly = imageYearly;
    this.linearLayout2 = linearLayout2;
    this.priceMonthly = priceMonthly;
    this.priceSixMonths = priceSixMonths;
    this.priceWeekly = priceWeekly;
    this.priceYearly = priceYearly;
    this.recyclerFeatures = recyclerFeatures;
    this.recyclerPreview1 = recyclerPreview1;
    this.recyclerPreview2 = recyclerPreview2;
    this.recyclerPreview3 = recyclerPreview3;
    this.textBillingPeriod = textBillingPeriod;
    this.textMonthly = textMonthly;
    this.textSixMonths = textSixMonths;
    this.textWeekly = textWeekly;
    this.textYearly = textYearly;
    this.viewBottom = viewBottom;
    this.viewContinue = viewContinue;
    this.viewMonthly = viewMonthly;
    this.viewPrice = viewPrice;
    this.viewSixMonths = viewSixMonths;
    this.viewWeekly = viewWeekly;
    this.viewYearly = viewYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID first and breaks on a null result, so id always names the failing
    // view when control leaves the block. For example, a layout missing textWeekly but containing
    // everything before it leaves id equal to R.id.textWeekly, and the remaining seven lookups
    // never run.
    missingId: {
      id = R.id.back;
      // findChildViewById's result is cast to the declared type on assignment, so a view of a
      // different class with this ID throws ClassCastException rather than reaching the missing-ID
      // path.
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageMonthly;
      AppCompatImageView imageMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imageMonthly == null) {
        break missingId;
      }

      id = R.id.imageSixMonths;
      AppCompatImageView imageSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (imageSixMonths == null) {
        break missingId;
      }

      id = R.id.imageWeekly;
      AppCompatImageView imageWeekly = ViewBindings.findChildViewById(rootView, id);
      if (imageWeekly == null) {
        break missingId;
      }

      id = R.id.imageYearly;
      AppCompatImageView imageYearly = ViewBindings.findChildViewById(rootView, id);
      if (imageYearly == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.price_monthly;
      LsTextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthly == null) {
        break missingId;
      }

      // Capitalisation differs from price_monthly and price_weekly, and each spelling must match
      // the layout exactly.
      id = R.id.price_SixMonths;
      LsTextView priceSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (priceSixMonths == null) {
        break missingId;
      }

      id = R.id.price_weekly;
      LsTextView priceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekly == null) {
        break missingId;
      }

      id = R.id.price_Yearly;
      LsTextView priceYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.recyclerFeatures;
      RecyclerView recyclerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeatures == null) {
        break missingId;
      }

      id = R.id.recyclerPreview1;
      RecyclerView recyclerPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreview1 == null) {
        break missingId;
      }

      id = R.id.recyclerPreview2;
      RecyclerView recyclerPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreview2 == null) {
        break missingId;
      }

      id = R.id.recyclerPreview3;
      RecyclerView recyclerPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreview3 == null) {
        break missingId;
      }

      id = R.id.textBillingPeriod;
      LsTextView textBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textBillingPeriod == null) {
        break missingId;
      }

      id = R.id.textMonthly;
      LsTextView textMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textMonthly == null) {
        break missingId;
      }

      id = R.id.textSixMonths;
      LsTextView textSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (textSixMonths == null) {
        break missingId;
      }

      id = R.id.textWeekly;
      LsTextView textWeekly = ViewBindings.findChildViewById(rootView, id);
      if (textWeekly == null) {
        break missingId;
      }

      id = R.id.textYearly;
      LsTextView textYearly = ViewBindings.findChildViewById(rootView, id);
      if (textYearly == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewContinue;
      MaterialCardView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // view_Monthly, view_SixMonths, view_Weekly and view_Yearly use an underscore form, while
      // neighbouring IDs such as viewContinue do not.
      id = R.id.view_Monthly;
      MaterialCardView viewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthly == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      LinearLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_SixMonths;
      MaterialCardView viewSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (viewSixMonths == null) {
        break missingId;
      }

      id = R.id.view_Weekly;
      MaterialCardView viewWeekly = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekly == null) {
        break missingId;
      }

      id = R.id.view_Yearly;
      MaterialCardView viewYearly = ViewBindings.findChildViewById(rootView, id);
      if (viewYearly == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot, so a layout with a different root
      // type fails here after all 26 child lookups succeed.
      return new ActivityIapBinding((ConstraintLayout) rootView, back, imageMonthly, imageSixMonths,
          imageWeekly, imageYearly, linearLayout2, priceMonthly, priceSixMonths, priceWeekly,
          priceYearly, recyclerFeatures, recyclerPreview1, recyclerPreview2, recyclerPreview3,
          textBillingPeriod, textMonthly, textSixMonths, textWeekly, textYearly, viewBottom,
          viewContinue, viewMonthly, viewPrice, viewSixMonths, viewWeekly, viewYearly);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
