/*
 * Holds typed references to the views of the mirror_image_activity layout, so callers reach them
 * as fields instead of looking up ids. Both inflate methods build the layout and pass its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required view below the root in a fixed order and passes them all to the private constructor. If
 * any lookup finds nothing, bind throws a NullPointerException naming that id, so a binding only
 * exists when every field holds a view.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.utils.CustomViewFlipper;

public final class MirrorImageActivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot; it is the same object
   * as layoutMirrorActivity.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by the id ads_container. Like every public field here, it is set once by
   * the constructor and is non-null whenever bind returns.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Found by the id banner; it is typed as FrameLayout, so the view with that id in the layout
   * must be a FrameLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout banner;

  /**
   * The field names follow the ids with underscores dropped and the next letter capitalised, so
   * button_3d_1 becomes button3d1 while button11 keeps its id unchanged.
   */
  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button169;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button23;

  @NonNull
  public final Button button32;

  @NonNull
  public final Button button34;

  /**
   * Despite the name, button3d1 and the other button3d fields are ImageView, not Button, so code
   * treating them as buttons must cast through their real type.
   */
  @NonNull
  public final ImageView button3d1;

  /**
   * Fields follow the string order of their ids, which is why button3d10 through button3d19 come
   * before button3d2.
   */
  @NonNull
  public final ImageView button3d10;

  @NonNull
  public final ImageView button3d11;

  @NonNull
  public final ImageView button3d12;

  @NonNull
  public final ImageView button3d13;

  @NonNull
  public final ImageView button3d14;

  @NonNull
  public final ImageView button3d15;

  @NonNull
  public final ImageView button3d16;

  @NonNull
  public final ImageView button3d17;

  @NonNull
  public final ImageView button3d18;

  @NonNull
  public final ImageView button3d19;

  /**
   * Sits after button3d19 and before button3d20 because of the string ordering of ids, not numeric
   * order.
   */
  @NonNull
  public final ImageView button3d2;

  @NonNull
  public final ImageView button3d20;

  @NonNull
  public final ImageView button3d21;

  @NonNull
  public final ImageView button3d22;

  @NonNull
  public final ImageView button3d23;

  @NonNull
  public final ImageView button3d24;

  @NonNull
  public final ImageView button3d3;

  @NonNull
  public final ImageView button3d4;

  @NonNull
  public final ImageView button3d5;

  @NonNull
  public final ImageView button3d6;

  @NonNull
  public final ImageView button3d7;

  @NonNull
  public final ImageView button3d8;

  @NonNull
  public final ImageView button3d9;

  /**
   * button43, button45, button57 and button916 are Button views like button11 to button34, but
   * they are declared after the button3d group because of the string order of ids.
   */
  @NonNull
  public final Button button43;

  @NonNull
  public final Button button45;

  @NonNull
  public final Button button57;

  @NonNull
  public final Button button916;

  /**
   * The buttonM fields are ImageView views found by ids button_m1 to button_m15, declared and
   * looked up in string order (m1, m10 to m15, then m2 to m9).
   */
  @NonNull
  public final ImageView buttonM1;

  @NonNull
  public final ImageView buttonM10;

  @NonNull
  public final ImageView buttonM11;

  @NonNull
  public final ImageView buttonM12;

  @NonNull
  public final ImageView buttonM13;

  @NonNull
  public final ImageView buttonM14;

  @NonNull
  public final ImageView buttonM15;

  @NonNull
  public final ImageView buttonM2;

  @NonNull
  public final ImageView buttonM3;

  @NonNull
  public final ImageView buttonM4;

  @NonNull
  public final ImageView buttonM5;

  @NonNull
  public final ImageView buttonM6;

  @NonNull
  public final ImageView buttonM7;

  @NonNull
  public final ImageView buttonM8;

  @NonNull
  public final ImageView buttonM9;

  /**
   * The eight buttonMirror fields are Button views found by the ids that start with button_mirror.
   */
  @NonNull
  public final Button buttonMirror;

  @NonNull
  public final Button buttonMirror3d;

  @NonNull
  public final Button buttonMirrorAdj;

  @NonNull
  public final Button buttonMirrorEffect;

  @NonNull
  public final Button buttonMirrorFrame;

  @NonNull
  public final Button buttonMirrorRatio;

  @NonNull
  public final Button buttonMirrorSticker;

  @NonNull
  public final Button buttonMirrorText;

  /**
   * A LinearLayout, not a Button, so click listeners for it are set on the layout as a whole.
   */
  @NonNull
  public final LinearLayout buttonSaveMirrorImage;

  /**
   * Also a LinearLayout; its id closeScreen keeps its camel case, so the field name matches the id
   * exactly.
   */
  @NonNull
  public final LinearLayout closeScreen;

  /**
   * horizontalScrollView2 and horizontalScrollView3 are looked up by ids of the same names and
   * must be HorizontalScrollView instances.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView3;

  /**
   * Never looked up by id: bind casts the root view itself into this field, so it always equals
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMirrorActivity;

  @NonNull
  public final LinearLayout mirrorCombinations;

  /**
   * A FrameLayout found by mirror_effect_fragment_container under the root.
   */
  @NonNull
  public final FrameLayout mirrorEffectFragmentContainer;

  @NonNull
  public final LinearLayout mirrorFooter;

  @NonNull
  public final LinearLayout mirrorHeader;

  @NonNull
  public final HorizontalScrollView mirrorRatioHorizontalScrollView;

  @NonNull
  public final LinearLayout mirrorRatios;

  @NonNull
  public final FrameLayout mirrorTextViewFragmentContainer;

  /**
   * Typed as the app's CustomViewFlipper, so the view with id mirror_view_flipper must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewFlipper mirrorViewFlipper;

  @NonNull
  public final FrameLayout stickerViewContainer;

  /**
   * A RelativeLayout found by text_view_fragment_container. It is a different view from
   * mirrorTextViewFragmentContainer, which is a FrameLayout.
   */
  @NonNull
  public final RelativeLayout textViewFragmentContainer;

  private MirrorImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull FrameLayout banner, @NonNull Button button11,
      @NonNull Button button12, @NonNull Button button169, @NonNull Button button21,
      @NonNull Button button23, @NonNull Button button32, @NonNull Button button34,
      @NonNull ImageView button3d1, @NonNull ImageView button3d10, @NonNull ImageView button3d11,
      @NonNull ImageView button3d12, @NonNull ImageView button3d13, @NonNull ImageView button3d14,
      @NonNull ImageView button3d15, @NonNull ImageView button3d16, @NonNull ImageView button3d17,
      @NonNull ImageView button3d18, @NonNull ImageView button3d19, @NonNull ImageView button3d2,
      @NonNull ImageView button3d20, @NonNull ImageView button3d21, @NonNull ImageView button3d22,
      @NonNull ImageView button3d23, @NonNull ImageView button3d24, @NonNull ImageView button3d3,
      @NonNull ImageView button3d4, @NonNull ImageView button3d5, @NonNull ImageView button3d6,
      @NonNull ImageView button3d7, @NonNull ImageView button3d8, @NonNull ImageView button3d9,
      @NonNull Button button43, @NonNull Button button45, @NonNull Button button57,
      @NonNull Button button916, @NonNull ImageView buttonM1, @NonNull ImageView buttonM10,
      @NonNull ImageView buttonM11, @NonNull ImageView buttonM12, @NonNull ImageView buttonM13,
      @NonNull ImageView buttonM14, @NonNull ImageView buttonM15, @NonNull ImageView buttonM2,
      @NonNull ImageView buttonM3, @NonNull ImageView buttonM4, @NonNull ImageView buttonM5,
      @NonNull ImageView buttonM6, @NonNull ImageView buttonM7, @NonNull ImageView buttonM8,
      @NonNull ImageView buttonM9, @NonNull Button buttonMirror, @NonNull Button buttonMirror3d,
      @NonNull Button buttonMirrorAdj, @NonNull Button buttonMirrorEffect,
      @NonNull Button buttonMirrorFrame, @NonNull Button buttonMirrorRatio,
      @NonNull Button buttonMirrorSticker, @NonNull Button buttonMirrorText,
      @NonNull LinearLayout buttonSaveMirrorImage, @NonNull LinearLayout closeScreen,
      @NonNull HorizontalScrollView horizontalScrollView2,
      @NonNull HorizontalScrollView horizontalScrollView3,
      @NonNull RelativeLayout layoutMirrorActivity, @NonNull LinearLayout mirrorCombinations,
      @NonNull FrameLayout mirrorEffectFragmentContainer, @NonNull LinearLayout mirrorFooter,
      @NonNull LinearLayout mirrorHeader,
      @NonNull HorizontalScrollView mirrorRatioHorizontalScrollView,
      @NonNull LinearLayout mirrorRatios,
      @NonNull FrameLayout mirrorTextViewFragmentContainer,
      @NonNull CustomViewFlipper mirrorViewFlipper, @NonNull FrameLayout stickerViewContainer,
      @NonNull RelativeLayout textViewFragmentContainer) {
    // Stores the root without any check; the RelativeLayout type was already enforced by the cast
    // in bind.
    this.rootView = rootView;
    // The remaining assignments copy each constructor argument into the field of the same name,
    // one to one.
    this.adsContainer = adsContainer;
    this.banner = banner;
    this.button11 = button11;
    this.button12 = button12;
    this.button169 = button169;
    this.button21 = button21;
    this.button23 = button23;
    this.button32 = button32;
    this.button34 = button34;
    this.button3d1 = button3d1;
    this.button3d10 = button3d10;
    this.button3d11 = button3d11;
    this.button3d12 = button3d12;
    this.button3d13 = button3d13;
    this.button3d14 = button3d14;
    this.button3d15 = button3d15;
    this.button3d16 = button3d16;
    this.button3d17 = button3d17;
    this.button3d18 = button3d18;
    this.button3d19 = button3d19;
    this.button3d2 = button3d2;
    this.button3d20 = button3d20;
    this.button3d21 = button3d21;
    this.button3d22 = button3d22;
    this.button3d23 = button3d23;
    this.button3d24 = button3d24;
    this.button3d3 = button3d3;
    this.button3d4 = button3d4;
    this.button3d5 = button3d5;
    this.button3d6 = button3d6;
    this.button3d7 = button3d7;
    this.button3d8 = button3d8;
    this.button3d9 = button3d9;
    this.button43 = button43;
    this.button45 = button45;
    this.button57 = button57;
    this.button916 = button916;
    this.buttonM1 = buttonM1;
    this.buttonM10 = buttonM10;
    this.buttonM11 = buttonM11;
    this.buttonM12 = buttonM12;
    this.buttonM13 = buttonM13;
    this.buttonM14 = buttonM14;
    this.buttonM15 = buttonM15;
    this.buttonM2 = buttonM2;
    this.buttonM3 = buttonM3;
    this.buttonM4 = buttonM4;
    this.buttonM5 = buttonM5;
    this.buttonM6 = buttonM6;
    this.buttonM7 = buttonM7;
    this.buttonM8 = buttonM8;
    this.buttonM9 = buttonM9;
    this.buttonMirror = buttonMirror;
    this.buttonMirror3d = buttonMirror3d;
    this.buttonMirrorAdj = buttonMirrorAdj;
    this.buttonMirrorEffect = buttonMirrorEffect;
    this.buttonMirrorFrame = buttonMirrorFrame;
    this.buttonMirrorRatio = buttonMirrorRatio;
    this.buttonMirrorSticker = buttonMirrorSticker;
    this.buttonMirrorText = buttonMirrorText;
    this.buttonSaveMirrorImage = buttonSaveMirrorImage;
    this.closeScreen = closeScreen;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.horizontalScrollView3 = horizontalScrollView3;
    this.layoutMirrorActivity = layoutMirrorActivity;
    this.mirrorCombinations = mirrorCombinations;
    this.mirrorEffectFragmentContainer = mirrorEffectFragmentContainer;
    this.mirrorFooter = mirrorFooter;
    this.mirrorHeader = mirrorHeader;
    this.mirrorRatioHorizontalScrollView = mirrorRatioHorizontalScrollView;
    this.mirrorRatios = mirrorRatios;
    this.mirrorTextViewFragmentContainer = mirrorTextViewFragmentContainer;
    // The field keeps the CustomViewFlipper type, so callers can use its own methods without
    // casting.
    this.mirrorViewFlipper = mirrorViewFlipper;
    this.stickerViewContainer = stickerViewContainer;
    // Last field set; after this the binding holds no other state and nothing reassigns the final
    // fields.
    this.textViewFragmentContainer = textViewFragmentContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater builds no parent
   * LayoutParams from the root's layout attributes.
   */
  @NonNull
  public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch below is never
    // taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the
    // parent, not the layout root that bind needs. The parent, when given, still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.mirror_image_activity, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the layout's own root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws for a missing view, the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Requires the root to be a RelativeLayout and every listed id to appear on a view of the
   * matching type beneath it. Returns a new binding each call, and throws NullPointerException for
   * the first id not found in lookup order.
   */
  @NonNull
  public static MirrorImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On success the return inside the labeled block leaves the method, so the code after the
    // block runs only when some lookup broke out with id still naming the missing view.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the id whose lookup just
      // failed.
      id = R.id.ads_container;
      // ViewBindings.findChildViewById returns null when no view below the root has this id. Its
      // generic result is cast to the declared type at this assignment.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button11;
      Button button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      Button button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button169;
      Button button169 = ViewBindings.findChildViewById(rootView, id);
      if (button169 == null) {
        break missingId;
      }

      id = R.id.button21;
      Button button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button23;
      Button button23 = ViewBindings.findChildViewById(rootView, id);
      if (button23 == null) {
        break missingId;
      }

      id = R.id.button32;
      Button button32 = ViewBindings.findChildViewById(rootView, id);
      if (button32 == null) {
        break missingId;
      }

      id = R.id.button34;
      Button button34 = ViewBindings.findChildViewById(rootView, id);
      if (button34 == null) {
        break missingId;
      }

      // The button_3d ids are checked in string order, 1, 10 to 19, 2, 20 to 24, then 3 to 9. So
      // if button_3d_2 and button_3d_15 are both absent, the exception names button_3d_15.
      id = R.id.button_3d_1;
      ImageView button3d1 = ViewBindings.findChildViewById(rootView, id);
      if (button3d1 == null) {
        break missingId;
      }

      id = R.id.button_3d_10;
      ImageView button3d10 = ViewBindings.findChildViewById(rootView, id);
      if (button3d10 == null) {
        break missingId;
      }

      id = R.id.button_3d_11;
      ImageView button3d11 = ViewBindings.findChildViewById(rootView, id);
      if (button3d11 == null) {
        break missingId;
      }

      id = R.id.button_3d_12;
      ImageView button3d12 = ViewBindings.findChildViewById(rootView, id);
      if (button3d12 == null) {
        break missingId;
      }

      id = R.id.button_3d_13;
      ImageView button3d13 = ViewBindings.findChildViewById(rootView, id);
      if (button3d13 == null) {
        break missingId;
      }

      id = R.id.button_3d_14;
      ImageView button3d14 = ViewBindings.findChildViewById(rootView, id);
      if (button3d14 == null) {
        break missingId;
      }

      id = R.id.button_3d_15;
      ImageView button3d15 = ViewBindings.findChildViewById(rootView, id);
      if (button3d15 == null) {
        break missingId;
      }

      id = R.id.button_3d_16;
      ImageView button3d16 = ViewBindings.findChildViewById(rootView, id);
      if (button3d16 == null) {
        break missingId;
      }

      id = R.id.button_3d_17;
      ImageView button3d17 = ViewBindings.findChildViewById(rootView, id);
      if (button3d17 == null) {
        break missingId;
      }

      id = R.id.button_3d_18;
      ImageView button3d18 = ViewBindings.findChildViewById(rootView, id);
      if (button3d18 == null) {
        break missingId;
      }

      id = R.id.button_3d_19;
      ImageView button3d19 = ViewBindings.findChildViewById(rootView, id);
      if (button3d19 == null) {
        break missingId;
      }

      // Reached only after button_3d_10 to button_3d_19 were found, so a missing button_3d_2 is
      // reported only when none of those is also missing.
      id = R.id.button_3d_2;
      ImageView button3d2 = ViewBindings.findChildViewById(rootView, id);
      if (button3d2 == null) {
        break missingId;
      }

      id = R.id.button_3d_20;
      ImageView button3d20 = ViewBindings.findChildViewById(rootView, id);
      if (button3d20 == null) {
        break missingId;
      }

      id = R.id.button_3d_21;
      ImageView button3d21 = ViewBindings.findChildViewById(rootView, id);
      if (button3d21 == null) {
        break missingId;
      }

      id = R.id.button_3d_22;
      ImageView button3d22 = ViewBindings.findChildViewById(rootView, id);
      if (button3d22 == null) {
        break missingId;
      }

      id = R.id.button_3d_23;
      ImageView button3d23 = ViewBindings.findChildViewById(rootView, id);
      if (button3d23 == null) {
        break missingId;
      }

      id = R.id.button_3d_24;
      ImageView button3d24 = ViewBindings.findChildViewById(rootView, id);
      if (button3d24 == null) {
        break missingId;
      }

      id = R.id.button_3d_3;
      ImageView button3d3 = ViewBindings.findChildViewById(rootView, id);
      if (button3d3 == null) {
        break missingId;
      }

      id = R.id.button_3d_4;
      ImageView button3d4 = ViewBindings.findChildViewById(rootView, id);
      if (button3d4 == null) {
        break missingId;
      }

      id = R.id.button_3d_5;
      ImageView button3d5 = ViewBindings.findChildViewById(rootView, id);
      if (button3d5 == null) {
        break missingId;
      }

      id = R.id.button_3d_6;
      ImageView button3d6 = ViewBindings.findChildViewById(rootView, id);
      if (button3d6 == null) {
        break missingId;
      }

      id = R.id.button_3d_7;
      ImageView button3d7 = ViewBindings.findChildViewById(rootView, id);
      if (button3d7 == null) {
        break missingId;
      }

      id = R.id.button_3d_8;
      ImageView button3d8 = ViewBindings.findChildViewById(rootView, id);
      if (button3d8 == null) {
        break missingId;
      }

      id = R.id.button_3d_9;
      ImageView button3d9 = ViewBindings.findChildViewById(rootView, id);
      if (button3d9 == null) {
        break missingId;
      }

      id = R.id.button43;
      Button button43 = ViewBindings.findChildViewById(rootView, id);
      if (button43 == null) {
        break missingId;
      }

      id = R.id.button45;
      Button button45 = ViewBindings.findChildViewById(rootView, id);
      if (button45 == null) {
        break missingId;
      }

      id = R.id.button57;
      Button button57 = ViewBindings.findChildViewById(rootView, id);
      if (button57 == null) {
        break missingId;
      }

      id = R.id.button916;
      Button button916 = ViewBindings.findChildViewById(rootView, id);
      if (button916 == null) {
        break missingId;
      }

      // The m ids follow the same string order: m1, m10 to m15, then m2 to m9.
      id = R.id.button_m1;
      ImageView buttonM1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM1 == null) {
        break missingId;
      }

      id = R.id.button_m10;
      ImageView buttonM10 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM10 == null) {
        break missingId;
      }

      id = R.id.button_m11;
      ImageView buttonM11 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM11 == null) {
        break missingId;
      }

      id = R.id.button_m12;
      ImageView buttonM12 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM12 == null) {
        break missingId;
      }

      id = R.id.button_m13;
      ImageView buttonM13 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM13 == null) {
        break missingId;
      }

      id = R.id.button_m14;
      ImageView buttonM14 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM14 == null) {
        break missingId;
      }

      id = R.id.button_m15;
      ImageView buttonM15 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM15 == null) {
        break missingId;
      }

      id = R.id.button_m2;
      ImageView buttonM2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM2 == null) {
        break missingId;
      }

      id = R.id.button_m3;
      ImageView buttonM3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM3 == null) {
        break missingId;
      }

      id = R.id.button_m4;
      ImageView buttonM4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM4 == null) {
        break missingId;
      }

      id = R.id.button_m5;
      ImageView buttonM5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM5 == null) {
        break missingId;
      }

      id = R.id.button_m6;
      ImageView buttonM6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM6 == null) {
        break missingId;
      }

      id = R.id.button_m7;
      ImageView buttonM7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM7 == null) {
        break missingId;
      }

      id = R.id.button_m8;
      ImageView buttonM8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM8 == null) {
        break missingId;
      }

      id = R.id.button_m9;
      ImageView buttonM9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM9 == null) {
        break missingId;
      }

      // From here the button_mirror ids are checked, with the plain button_mirror first, then the
      // suffixed ones in string order.
      id = R.id.button_mirror;
      Button buttonMirror = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirror == null) {
        break missingId;
      }

      id = R.id.button_mirror_3d;
      Button buttonMirror3d = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirror3d == null) {
        break missingId;
      }

      id = R.id.button_mirror_adj;
      Button buttonMirrorAdj = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorAdj == null) {
        break missingId;
      }

      id = R.id.button_mirror_effect;
      Button buttonMirrorEffect = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorEffect == null) {
        break missingId;
      }

      id = R.id.button_mirror_frame;
      Button buttonMirrorFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorFrame == null) {
        break missingId;
      }

      id = R.id.button_mirror_ratio;
      Button buttonMirrorRatio = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorRatio == null) {
        break missingId;
      }

      id = R.id.button_mirror_sticker;
      Button buttonMirrorSticker = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorSticker == null) {
        break missingId;
      }

      id = R.id.button_mirror_text;
      Button buttonMirrorText = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorText == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; if the layout gives this id a Button, the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.button_save_mirror_image;
      LinearLayout buttonSaveMirrorImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveMirrorImage == null) {
        break missingId;
      }

      // Looked up by the camel-case id closeScreen, which sorts among the ids between
      // button_save_mirror_image and horizontalScrollView2.
      id = R.id.closeScreen;
      LinearLayout closeScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeScreen == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView3;
      HorizontalScrollView horizontalScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView3 == null) {
        break missingId;
      }

      // No lookup: the root itself becomes layoutMirrorActivity. A root that is not a
      // RelativeLayout fails here with ClassCastException, but only after all earlier lookups
      // succeeded; a root that also lacks, for example, banner gets the missing-view exception
      // first.
      RelativeLayout layoutMirrorActivity = (RelativeLayout) rootView;

      // The lookups after the cast continue in id string order with the mirror_ ids, then sticker_
      // and text_ ids.
      id = R.id.mirror_combinations;
      LinearLayout mirrorCombinations = ViewBindings.findChildViewById(rootView, id);
      if (mirrorCombinations == null) {
        break missingId;
      }

      id = R.id.mirror_effect_fragment_container;
      FrameLayout mirrorEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mirrorEffectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mirror_footer;
      LinearLayout mirrorFooter = ViewBindings.findChildViewById(rootView, id);
      if (mirrorFooter == null) {
        break missingId;
      }

      id = R.id.mirror_header;
      LinearLayout mirrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (mirrorHeader == null) {
        break missingId;
      }

      // The id mixes snake and camel case, mirror_ratio_horizontalScrollView, and must match the
      // layout exactly.
      id = R.id.mirror_ratio_horizontalScrollView;
      HorizontalScrollView mirrorRatioHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mirrorRatioHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.mirror_ratios;
      LinearLayout mirrorRatios = ViewBindings.findChildViewById(rootView, id);
      if (mirrorRatios == null) {
        break missingId;
      }

      id = R.id.mirror_text_view_fragment_container;
      FrameLayout mirrorTextViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTextViewFragmentContainer == null) {
        break missingId;
      }

      // If a plain view or another flipper class carries this id, the cast to CustomViewFlipper
      // throws ClassCastException here.
      id = R.id.mirror_view_flipper;
      CustomViewFlipper mirrorViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mirrorViewFlipper == null) {
        break missingId;
      }

      id = R.id.sticker_view_container;
      FrameLayout stickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewContainer == null) {
        break missingId;
      }

      // Last required lookup. It differs from mirror_text_view_fragment_container both in id and
      // in type (RelativeLayout versus FrameLayout).
      id = R.id.text_view_fragment_container;
      RelativeLayout textViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again and passed
      // both as the root and, through layoutMirrorActivity, as a second argument, so both fields
      // refer to one object.
      return new MirrorImageActivityBinding((RelativeLayout) rootView, adsContainer, banner,
          button11, button12, button169, button21, button23, button32, button34, button3d1, button3d10,
          button3d11, button3d12, button3d13, button3d14, button3d15, button3d16, button3d17, button3d18,
          button3d19, button3d2, button3d20, button3d21, button3d22, button3d23, button3d24, button3d3,
          button3d4, button3d5, button3d6, button3d7, button3d8, button3d9, button43, button45, button57,
          button916, buttonM1, buttonM10, buttonM11, buttonM12, buttonM13, buttonM14, buttonM15, buttonM2,
          buttonM3, buttonM4, buttonM5, buttonM6, buttonM7, buttonM8, buttonM9, buttonMirror, buttonMirror3d,
          buttonMirrorAdj, buttonMirrorEffect, buttonMirrorFrame, buttonMirrorRatio, buttonMirrorSticker,
          buttonMirrorText, buttonSaveMirrorImage, closeScreen, horizontalScrollView2, horizontalScrollView3,
          layoutMirrorActivity, mirrorCombinations, mirrorEffectFragmentContainer, mirrorFooter,
          mirrorHeader, mirrorRatioHorizontalScrollView, mirrorRatios, mirrorTextViewFragmentContainer,
          mirrorViewFlipper, stickerViewContainer, textViewFragmentContainer);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing banner gives a
    // name ending in :id/banner, which is clearer in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers catching other
    // exception types will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
