/*
 * Binds the views of the collage_activity layout to typed, public final fields, so callers reach
 * each view without findViewById or casts. Each inflate overload builds the view tree from the
 * layout resource, adds it to a parent when asked, and passes the root to bind. bind looks up
 * every required child by id, one after another, and then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. So an instance exists only
 * when every listed view was found with a compatible class, and getRoot returns the RelativeLayout
 * under which all of them were found. The class keeps no mutable state: each bind call creates a
 * new instance over the view tree it is given.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.sticker.StickerFrameLayout;
import com.ObraRel.Damj_Sowar_2019.utils.CustomViewFlipper;

/**
 * Implements ViewBinding, whose contract is getRoot. The fields are public and final, so callers
 * can change a view's properties but cannot swap a view for another after bind.
 */
public final class CollageActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed RelativeLayout because bind casts the root
   * view to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from R.id.banner. Like every public field here it is final and, because bind checks
   * each lookup, never null once an instance exists.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout bannerx;

  /**
   * Fields button11 through button916 keep their ids' spelling unchanged because those ids contain
   * no underscores. The declared order follows the ids sorted character by character, so button169
   * comes before button21: the comparison stops at '1' versus '2' and never reads the digits as
   * numbers.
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

  @NonNull
  public final Button button43;

  @NonNull
  public final Button button45;

  @NonNull
  public final Button button57;

  @NonNull
  public final Button button916;

  /**
   * Declared ImageView, not Button. bind assigns the generic lookup result to this type, so if the
   * view with id button_cancel_collage_image is not an ImageView or a subclass, that assignment
   * throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView buttonCancelCollageImage;

  /**
   * Field names come from ids by dropping each underscore and capitalizing the letter after it:
   * R.id.button_collage_adj becomes buttonCollageAdj.
   */
  @NonNull
  public final Button buttonCollageAdj;

  @NonNull
  public final Button buttonCollageBackground;

  @NonNull
  public final Button buttonCollageBlur;

  /**
   * The buttonCollageContext fields, from center through zoom_out, are declared and looked up in
   * the same alphabetical order of their ids. If several are absent from the layout, only the
   * first in this order appears in bind's exception message.
   */
  @NonNull
  public final Button buttonCollageContextCenter;

  @NonNull
  public final Button buttonCollageContextDelete;

  @NonNull
  public final Button buttonCollageContextFilter;

  @NonNull
  public final Button buttonCollageContextFit;

  @NonNull
  public final Button buttonCollageContextFlipHorizontal;

  @NonNull
  public final Button buttonCollageContextFlipVertical;

  @NonNull
  public final Button buttonCollageContextMoveDown;

  @NonNull
  public final Button buttonCollageContextMoveLeft;

  @NonNull
  public final Button buttonCollageContextMoveRight;

  @NonNull
  public final Button buttonCollageContextMoveUp;

  @NonNull
  public final Button buttonCollageContextRotateLeft;

  @NonNull
  public final Button buttonCollageContextRotateNegative;

  @NonNull
  public final Button buttonCollageContextRotatePositive;

  @NonNull
  public final Button buttonCollageContextRotateRight;

  @NonNull
  public final Button buttonCollageContextSwap;

  @NonNull
  public final Button buttonCollageContextZoomIn;

  @NonNull
  public final Button buttonCollageContextZoomOut;

  /**
   * Bound from R.id.button_collage_layout. Like the other Button fields, it compiles only against
   * Button methods; any listener wiring is done by code outside this class.
   */
  @NonNull
  public final Button buttonCollageLayout;

  @NonNull
  public final Button buttonCollageRatio;

  @NonNull
  public final Button buttonCollageSpace;

  @NonNull
  public final Button buttonCollageSticker;

  /**
   * The two mirror buttons come from ids button_mirror_sticker and button_mirror_text; both are
   * required, so a layout variant missing either one makes bind throw.
   */
  @NonNull
  public final Button buttonMirrorSticker;

  @NonNull
  public final Button buttonMirrorText;

  /**
   * Typed TextView even though its name starts with button. Button extends TextView, so a Button
   * placed at this id would also pass the lookup, but only TextView methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final TextView buttonSaveCollageImage;

  /**
   * The LinearLayout and FrameLayout container fields hold ViewGroups from the layout; they are
   * bound like leaf views and get no special handling here.
   */
  @NonNull
  public final LinearLayout collageContextContainer;

  /**
   * HorizontalScrollView fields are bound by exact id; the binding knows nothing of the views
   * inside them beyond the ids it looks up separately.
   */
  @NonNull
  public final HorizontalScrollView collageContextMenu;

  @NonNull
  public final FrameLayout collageEffectFragmentContainer;

  @NonNull
  public final HorizontalScrollView collageFooter;

  @NonNull
  public final LinearLayout collageFooterContainer;

  @NonNull
  public final LinearLayout collageFooterInnerContainer;

  /**
   * ConstraintLayout comes from the androidx library. The view at collage_header must be an
   * instance of that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout collageHeader;

  @NonNull
  public final RelativeLayout collageMainLayout;

  /**
   * The id collage_ratio_horizontalScrollView already has capitals inside a segment; they are
   * kept, giving collageRatioHorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView collageRatioHorizontalScrollView;

  @NonNull
  public final FrameLayout collageTextViewFragmentContainer;

  /**
   * CustomViewFlipper is an app class from the utils package. The lookup succeeds only if the
   * layout creates a view of that class (or a subclass) at collage_view_flipper.
   */
  @NonNull
  public final CustomViewFlipper collageViewFlipper;

  @NonNull
  public final LinearLayout colorContainer;

  /**
   * The hide ImageView fields come from ids beginning hide_; the binding assigns them like any
   * other view and attaches no behavior.
   */
  @NonNull
  public final ImageView hideColorContainer;

  @NonNull
  public final ImageView hideSelectImageWarning;

  @NonNull
  public final ImageView hideSelectImageWarningFilter;

  @NonNull
  public final FrameLayout patternColorContainer;

  /**
   * recyclerView_color becomes recyclerViewColor by the same underscore rule. The binding sets no
   * adapter or layout manager on any RecyclerView field.
   */
  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewGrid;

  @NonNull
  public final RecyclerView recyclerViewPattern;

  @NonNull
  public final LinearLayout seekbarBlurContainer;

  /**
   * The SeekBar fields are bound with whatever range and progress the layout gives them; this
   * class never reads or changes those values.
   */
  @NonNull
  public final SeekBar seekbarCollageBlur;

  @NonNull
  public final LinearLayout seekbarCornerContainer;

  @NonNull
  public final SeekBar seekbarPadding;

  @NonNull
  public final SeekBar seekbarRound;

  /**
   * seekbarSize is the last SeekBar in the declared order; the container LinearLayouts for blur,
   * corner and space sit next to the bars in the sorted id order.
   */
  @NonNull
  public final SeekBar seekbarSize;

  @NonNull
  public final LinearLayout seekbarSpaceContainer;

  @NonNull
  public final LinearLayout selectImageFilter;

  @NonNull
  public final TextView selectImageFilterText;

  @NonNull
  public final LinearLayout selectImageSwap;

  @NonNull
  public final TextView selectImageSwapText;

  /**
   * StickerFrameLayout is an app class from the sticker package. It is the last field and the last
   * lookup in bind, so it is checked only after every earlier id was found.
   */
  @NonNull
  public final StickerFrameLayout stickerViewContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null. The parameters are in the same order as the fields, and bind's call must
   * keep that order, because many share a type and a swap would still compile.
   */
  private CollageActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout banner,
      @NonNull RelativeLayout bannerx, @NonNull Button button11, @NonNull Button button12,
      @NonNull Button button169, @NonNull Button button21, @NonNull Button button23,
      @NonNull Button button32, @NonNull Button button34, @NonNull Button button43,
      @NonNull Button button45, @NonNull Button button57, @NonNull Button button916,
      @NonNull ImageView buttonCancelCollageImage, @NonNull Button buttonCollageAdj,
      @NonNull Button buttonCollageBackground, @NonNull Button buttonCollageBlur,
      @NonNull Button buttonCollageContextCenter, @NonNull Button buttonCollageContextDelete,
      @NonNull Button buttonCollageContextFilter, @NonNull Button buttonCollageContextFit,
      @NonNull Button buttonCollageContextFlipHorizontal,
      @NonNull Button buttonCollageContextFlipVertical, @NonNull Button buttonCollageContextMoveDown,
      @NonNull Button buttonCollageContextMoveLeft, @NonNull Button buttonCollageContextMoveRight,
      @NonNull Button buttonCollageContextMoveUp, @NonNull Button buttonCollageContextRotateLeft,
      @NonNull Button buttonCollageContextRotateNegative,
      @NonNull Button buttonCollageContextRotatePositive,
      @NonNull Button buttonCollageContextRotateRight, @NonNull Button buttonCollageContextSwap,
      @NonNull Button buttonCollageContextZoomIn, @NonNull Button buttonCollageContextZoomOut,
      @NonNull Button buttonCollageLayout, @NonNull Button buttonCollageRatio,
      @NonNull Button buttonCollageSpace, @NonNull Button buttonCollageSticker,
      @NonNull Button buttonMirrorSticker, @NonNull Button buttonMirrorText,
      @NonNull TextView buttonSaveCollageImage, @NonNull LinearLayout collageContextContainer,
      @NonNull HorizontalScrollView collageContextMenu,
      @NonNull FrameLayout collageEffectFragmentContainer, @NonNull HorizontalScrollView collageFooter,
      @NonNull LinearLayout collageFooterContainer,
      @NonNull LinearLayout collageFooterInnerContainer, @NonNull ConstraintLayout collageHeader,
      @NonNull RelativeLayout collageMainLayout,
      @NonNull HorizontalScrollView collageRatioHorizontalScrollView,
      @NonNull FrameLayout collageTextViewFragmentContainer,
      @NonNull CustomViewFlipper collageViewFlipper, @NonNull LinearLayout colorContainer,
      @NonNull ImageView hideColorContainer, @NonNull ImageView hideSelectImageWarning,
      @NonNull ImageView hideSelectImageWarningFilter,
      @NonNull FrameLayout patternColorContainer, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewGrid, @NonNull RecyclerView recyclerViewPattern,
      @NonNull LinearLayout seekbarBlurContainer, @NonNull SeekBar seekbarCollageBlur,
      @NonNull LinearLayout seekbarCornerContainer, @NonNull SeekBar seekbarPadding,
      @NonNull SeekBar seekbarRound, @NonNull SeekBar seekbarSize,
      @NonNull LinearLayout seekbarSpaceContainer, @NonNull LinearLayout selectImageFilter,
      @NonNull TextView selectImageFilterText, @NonNull LinearLayout selectImageSwap,
      @NonNull TextView selectImageSwapText, @NonNull StickerFrameLayout stickerViewContainer) {
    // Each parameter is stored as given. No view is copied or reconfigured, so the binding and the
    // view tree refer to the same objects.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerx = bannerx;
    this.button11 = button11;
    this.button12 = button12;
    this.button169 = button169;
    this.button21 = button21;
    this.button23 = button23;
    this.button32 = button32;
    this.button34 = button34;
    this.button43 = button43;
    this.button45 = button45;
    this.button57 = button57;
    this.button916 = button916;
    this.buttonCancelCollageImage = buttonCancelCollageImage;
    this.buttonCollageAdj = buttonCollageAdj;
    this.buttonCollageBackground = buttonCollageBackground;
    this.buttonCollageBlur = buttonCollageBlur;
    this.buttonCollageContextCenter = buttonCollageContextCenter;
    this.buttonCollageContextDelete = buttonCollageContextDelete;
    this.buttonCollageContextFilter = buttonCollageContextFilter;
    this.buttonCollageContextFit = buttonCollageContextFit;
    this.buttonCollageContextFlipHorizontal = buttonCollageContextFlipHorizontal;
    this.buttonCollageContextFlipVertical = buttonCollageContextFlipVertical;
    this.buttonCollageContextMoveDown = buttonCollageContextMoveDown;
    this.buttonCollageContextMoveLeft = buttonCollageContextMoveLeft;
    this.buttonCollageContextMoveRight = buttonCollageContextMoveRight;
    this.buttonCollageContextMoveUp = buttonCollageContextMoveUp;
    this.buttonCollageContextRotateLeft = buttonCollageContextRotateLeft;
    this.buttonCollageContextRotateNegative = buttonCollageContextRotateNegative;
    this.buttonCollageContextRotatePositive = buttonCollageContextRotatePositive;
    this.buttonCollageContextRotateRight = buttonCollageContextRotateRight;
    this.buttonCollageContextSwap = buttonCollageContextSwap;
    this.buttonCollageContextZoomIn = buttonCollageContextZoomIn;
    this.buttonCollageContextZoomOut = buttonCollageContextZoomOut;
    this.buttonCollageLayout = buttonCollageLayout;
    this.buttonCollageRatio = buttonCollageRatio;
    this.buttonCollageSpace = buttonCollageSpace;
    this.buttonCollageSticker = buttonCollageSticker;
    this.buttonMirrorSticker = buttonMirrorSticker;
    this.buttonMirrorText = buttonMirrorText;
    this.buttonSaveCollageImage = buttonSaveCollageImage;
    this.collageContextContainer = collageContextContainer;
    this.collageContextMenu = collageContextMenu;
    this.collageEffectFragmentContainer = collageEffectFragmentContainer;
    this.collageFooter = collageFooter;
    this.collageFooterContainer = collageFooterContainer;
    this.collageFooterInnerContainer = collageFooterInnerContainer;
    this.collageHeader = collageHeader;
    this.collageMainLayout = collageMainLayout;
    this.collageRatioHorizontalScrollView = collageRatioHorizontalScrollView;
    this.collageTextViewFragmentContainer = collageTextViewFragmentContainer;
    this.collageViewFlipper = collageViewFlipper;
    this.colorContainer = colorContainer;
    this.hideColorContainer = hideColorContainer;
    this.hideSelectImageWarning = hideSelectImageWarning;
    this.hideSelectImageWarningFilter = hideSelectImageWarningFilter;
    this.patternColorContainer = patternColorContainer;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewGrid = recyclerViewGrid;
    this.recyclerViewPattern = recyclerViewPattern;
    this.seekbarBlurContainer = seekbarBlurContainer;
    this.seekbarCollageBlur = seekbarCollageBlur;
    this.seekbarCornerContainer = seekbarCornerContainer;
    this.seekbarPadding = seekbarPadding;
    this.seekbarRound = seekbarRound;
    this.seekbarSize = seekbarSize;
    this.seekbarSpaceContainer = seekbarSpaceContainer;
    this.selectImageFilter = selectImageFilter;
    this.selectImageFilterText = selectImageFilterText;
    this.selectImageSwap = selectImageSwap;
    this.selectImageSwapText = selectImageSwapText;
    this.stickerViewContainer = stickerViewContainer;
  }

  /**
   * Returns the RelativeLayout that bind received and cast. Every other field was found under this
   * root, so this one view holds the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater cannot build layout params for
   * the root, so the root's layout_ attributes from the XML are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static CollageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and serves only to build the root's layout
   * params.
   */
  @NonNull
  public static CollageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. If true were passed, LayoutInflater would return
    // the parent instead of the layout's root, and bind would then search and cast the wrong view.
    // Adding the root by hand below keeps the returned view as the root.
    View root = inflater.inflate(R.layout.collage_activity, parent, false);
    // addView runs after inflation, so when this method returns the root is already a child of
    // parent and the binding is built over the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a full binding or throws. When attachToParent was true the root stays
    // attached to parent even if bind then throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every listed id below it,
   * whether it was made by inflate or by some other path. Calling bind twice on the same tree
   * gives two instances that refer to the same views.
   */
  @NonNull
  public static CollageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block stands in for early returns. Any failed lookup breaks out to the code after
    // the block with id still holding the failing resource id, and the only way to leave normally
    // is the return of a complete binding at the end.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView by id and returns null when none
      // matches. The result is generic, so the assignment casts it to the local's declared type.
      // If the layout reused an id, the view returned is whichever match the search reaches first.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerx;
      RelativeLayout bannerx = ViewBindings.findChildViewById(rootView, id);
      if (bannerx == null) {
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

      // As with every typed local here, a view of an incompatible class at this id throws
      // ClassCastException right at this assignment; the labeled-block path is taken only for a
      // null result.
      id = R.id.button_cancel_collage_image;
      ImageView buttonCancelCollageImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCollageImage == null) {
        break missingId;
      }

      id = R.id.button_collage_adj;
      Button buttonCollageAdj = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageAdj == null) {
        break missingId;
      }

      id = R.id.button_collage_background;
      Button buttonCollageBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageBackground == null) {
        break missingId;
      }

      id = R.id.button_collage_blur;
      Button buttonCollageBlur = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageBlur == null) {
        break missingId;
      }

      id = R.id.button_collage_context_center;
      Button buttonCollageContextCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextCenter == null) {
        break missingId;
      }

      id = R.id.button_collage_context_delete;
      Button buttonCollageContextDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextDelete == null) {
        break missingId;
      }

      id = R.id.button_collage_context_filter;
      Button buttonCollageContextFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFilter == null) {
        break missingId;
      }

      id = R.id.button_collage_context_fit;
      Button buttonCollageContextFit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFit == null) {
        break missingId;
      }

      id = R.id.button_collage_context_flip_horizontal;
      Button buttonCollageContextFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.button_collage_context_flip_vertical;
      Button buttonCollageContextFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFlipVertical == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_down;
      Button buttonCollageContextMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveDown == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_left;
      Button buttonCollageContextMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveLeft == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_right;
      Button buttonCollageContextMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveRight == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_up;
      Button buttonCollageContextMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveUp == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_left;
      Button buttonCollageContextRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotateLeft == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_negative;
      Button buttonCollageContextRotateNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotateNegative == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_positive;
      Button buttonCollageContextRotatePositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotatePositive == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_right;
      Button buttonCollageContextRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotateRight == null) {
        break missingId;
      }

      id = R.id.button_collage_context_swap;
      Button buttonCollageContextSwap = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextSwap == null) {
        break missingId;
      }

      id = R.id.button_collage_context_zoom_in;
      Button buttonCollageContextZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextZoomIn == null) {
        break missingId;
      }

      id = R.id.button_collage_context_zoom_out;
      Button buttonCollageContextZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextZoomOut == null) {
        break missingId;
      }

      id = R.id.button_collage_layout;
      Button buttonCollageLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageLayout == null) {
        break missingId;
      }

      id = R.id.button_collage_ratio;
      Button buttonCollageRatio = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageRatio == null) {
        break missingId;
      }

      id = R.id.button_collage_space;
      Button buttonCollageSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageSpace == null) {
        break missingId;
      }

      id = R.id.button_collage_sticker;
      Button buttonCollageSticker = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageSticker == null) {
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

      // The local is TextView, matching the field. Any TextView subclass, including Button,
      // satisfies this lookup.
      id = R.id.button_save_collage_image;
      TextView buttonSaveCollageImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCollageImage == null) {
        break missingId;
      }

      id = R.id.collage_context_container;
      LinearLayout collageContextContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageContextContainer == null) {
        break missingId;
      }

      id = R.id.collage_context_menu;
      HorizontalScrollView collageContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (collageContextMenu == null) {
        break missingId;
      }

      id = R.id.collage_effect_fragment_container;
      FrameLayout collageEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageEffectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.collage_footer;
      HorizontalScrollView collageFooter = ViewBindings.findChildViewById(rootView, id);
      if (collageFooter == null) {
        break missingId;
      }

      id = R.id.collage_footer_container;
      LinearLayout collageFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageFooterContainer == null) {
        break missingId;
      }

      id = R.id.collage_footer_inner_container;
      LinearLayout collageFooterInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageFooterInnerContainer == null) {
        break missingId;
      }

      id = R.id.collage_header;
      ConstraintLayout collageHeader = ViewBindings.findChildViewById(rootView, id);
      if (collageHeader == null) {
        break missingId;
      }

      id = R.id.collage_main_layout;
      RelativeLayout collageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (collageMainLayout == null) {
        break missingId;
      }

      id = R.id.collage_ratio_horizontalScrollView;
      HorizontalScrollView collageRatioHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (collageRatioHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.collage_text_view_fragment_container;
      FrameLayout collageTextViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageTextViewFragmentContainer == null) {
        break missingId;
      }

      // Here the lookup needs a view of the app's CustomViewFlipper class. A plain platform
      // ViewFlipper at this id would fail the cast.
      id = R.id.collage_view_flipper;
      CustomViewFlipper collageViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (collageViewFlipper == null) {
        break missingId;
      }

      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.hide_color_container;
      ImageView hideColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (hideColorContainer == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning;
      ImageView hideSelectImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarning == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning_filter;
      ImageView hideSelectImageWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarningFilter == null) {
        break missingId;
      }

      id = R.id.pattern_color_container;
      FrameLayout patternColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patternColorContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recyclerView_grid;
      RecyclerView recyclerViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrid == null) {
        break missingId;
      }

      id = R.id.recyclerView_pattern;
      RecyclerView recyclerViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPattern == null) {
        break missingId;
      }

      id = R.id.seekbar_blur_container;
      LinearLayout seekbarBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlurContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_collage_blur;
      SeekBar seekbarCollageBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCollageBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_corner_container;
      LinearLayout seekbarCornerContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCornerContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_padding;
      SeekBar seekbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPadding == null) {
        break missingId;
      }

      id = R.id.seekbar_round;
      SeekBar seekbarRound = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRound == null) {
        break missingId;
      }

      id = R.id.seekbar_size;
      SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.seekbar_space_container;
      LinearLayout seekbarSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceContainer == null) {
        break missingId;
      }

      id = R.id.select_image_filter;
      LinearLayout selectImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilter == null) {
        break missingId;
      }

      id = R.id.select_image_filter_text;
      TextView selectImageFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilterText == null) {
        break missingId;
      }

      id = R.id.select_image_swap;
      LinearLayout selectImageSwap = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSwap == null) {
        break missingId;
      }

      id = R.id.select_image_swap_text;
      TextView selectImageSwapText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSwapText == null) {
        break missingId;
      }

      // Final lookup. Reaching the next statement means every required view was found and had a
      // compatible type.
      id = R.id.sticker_view_container;
      StickerFrameLayout stickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewContainer == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only here, after all lookups, so a root of another type
      // throws ClassCastException only when every child was present. The argument order must match
      // the constructor's parameter list exactly.
      return new CollageActivityBinding((RelativeLayout) rootView, banner, bannerx, button11,
          button12, button169, button21, button23, button32, button34, button43, button45, button57,
          button916, buttonCancelCollageImage, buttonCollageAdj, buttonCollageBackground, buttonCollageBlur,
          buttonCollageContextCenter, buttonCollageContextDelete, buttonCollageContextFilter,
          buttonCollageContextFit, buttonCollageContextFlipHorizontal, buttonCollageContextFlipVertical,
          buttonCollageContextMoveDown, buttonCollageContextMoveLeft, buttonCollageContextMoveRight,
          buttonCollageContextMoveUp, buttonCollageContextRotateLeft, buttonCollageContextRotateNegative,
          buttonCollageContextRotatePositive, buttonCollageContextRotateRight, buttonCollageContextSwap,
          buttonCollageContextZoomIn, buttonCollageContextZoomOut, buttonCollageLayout, buttonCollageRatio,
          buttonCollageSpace, buttonCollageSticker, buttonMirrorSticker, buttonMirrorText,
          buttonSaveCollageImage, collageContextContainer, collageContextMenu,
          collageEffectFragmentContainer, collageFooter, collageFooterContainer,
          collageFooterInnerContainer, collageHeader, collageMainLayout,
          collageRatioHorizontalScrollView, collageTextViewFragmentContainer, collageViewFlipper,
          colorContainer, hideColorContainer, hideSelectImageWarning, hideSelectImageWarningFilter,
          patternColorContainer, recyclerViewColor, recyclerViewGrid, recyclerViewPattern,
          seekbarBlurContainer, seekbarCollageBlur, seekbarCornerContainer, seekbarPadding,
          seekbarRound, seekbarSize, seekbarSpaceContainer, selectImageFilter,
          selectImageFilterText, selectImageSwap, selectImageSwapText, stickerViewContainer);
    }
    // Reached only through a break, with id set to the first failing lookup. For example, if the
    // seekbar_round view is absent but all earlier ids are present, id equals R.id.seekbar_round,
    // and getResourceName turns it into a qualified name of the form package:id/seekbar_round.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes as a NullPointerException, so callers cannot tell it apart from other null
    // errors by type; only the message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
