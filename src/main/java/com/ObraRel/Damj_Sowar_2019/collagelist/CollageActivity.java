/*
 * Builds the collage editor. onCreate decodes each picked photo into collageView.photos and wires
 * the toolbar, the seek bars and the strips. After that, each handler either changes collageView's
 * fields and calls invalidate, or changes the collage area's background through applyBackground.
 * The selection lives in collageView.selected and the swap mode in swapping; selectPhoto writes
 * the selection and also clears the swap mode and sets the context menu. Stickers and text are
 * ordinary views added to stickerViewContainer, so renderCollage captures them with the photos
 * when save writes the PNG. Filters keep a per-photo original in filterOriginals, so each filter
 * starts from the unfiltered bitmap.
 */
package com.ObraRel.Damj_Sowar_2019.collagelist;

import com.ObraRel.Damj_Sowar_2019.Utility.Librar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.activities.SaveShareImageActivity;
import com.ObraRel.Damj_Sowar_2019.activities.StickersUi.StickerListActivity;
import com.ObraRel.Damj_Sowar_2019.databinding.CollageActivityBinding;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.TextData;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.TextLibFragment;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.fragments.FullEffectFragment;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerItemModel;
import com.ObraRel.Damj_Sowar_2019.utils.Parameter;
import com.ObraRel.Damj_Sowar_2019.utils.patternApi.PatternsAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * The collage of the photos picked in ImageListActivity (extra "paths"). The collage area is
 * binding.collageMainLayout: its background (colour, pattern or blurred photo), the photos drawn by
 * collageView and the stickers in binding.stickerViewContainer. Save renders that area to a PNG
 * and opens SaveShareImageActivity with it (extra "path").
 */
@AndroidEntryPoint
public class CollageActivity extends Hilt_CollageActivity {

    /**
     * Index-aligned with ratioButtons in onCreate: the i-th button applies RATIOS[i], so both
     * arrays must keep the same order and the same length of 11.
     */
    private static final String[] RATIOS = {"1:1", "1:2", "16:9", "2:1", "2:3", "3:2", "3:4", "4:3", "4:5", "5:7", "9:16"};
    /**
     * Index-aligned with the colour strip: the swatch at position i is built from COLORS[i], and a
     * tap on it chooses COLORS[i] again.
     */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    /**
     * Added to patterns first, so they take strip positions 0 to 2 as Integer resource ids, and
     * the downloaded pack files follow as maps.
     */
    private static final int[] BUNDLED_PATTERNS = {R.drawable.pattern_1, R.drawable.pattern_2, R.drawable.pattern_3};

    /**
     * Hilt fills this in during super.onCreate, so it can only be read after that call.
     */
    @Inject
    SubscriptionManager subscriptionManager;

    CollageActivityBinding binding;
    CollageView collageView;
    /**
     * Starts as white so the area has a background before any choice is made; chooseBackground
     * replaces it, and it is shown whenever the blur is 0.
     */
    private Drawable background = new ColorDrawable(Color.WHITE);
    /**
     * Holds the pattern strip's items: Integer resource ids, or maps with the file path under
     * mainImageUrl. The tap handler indexes this same list, so its order must not change after
     * setUpStrip.
     */
    private final List<Object> patterns = new ArrayList<>();
    /**
     * True from the swap button until the next selection change; while it is set, a tap on another
     * photo trades places instead of selecting.
     */
    private boolean swapping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CollageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!subscriptionManager.hasActiveSubscription()) Librar.getInstance().BannerAd_Normal(this);

        // Inserted at child index 0, so it draws before the layout's other children, and the
        // sticker container draws over the photos.
        collageView = new CollageView(this);
        binding.collageMainLayout.addView(collageView, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (String path : getIntent().getStringArrayListExtra("paths")) {
            // Photos that fail to decode are dropped, so photos can be shorter than paths, and
            // every index refers to the photos list, not to the picked paths.
            Bitmap bitmap = decode(path);
            if (bitmap != null) {
                collageView.photos.add(new CollageView.Photo(bitmap));
            }
        }
        // Picks a near-square grid with columns = ceil(sqrt(count)): 5 photos give ceil(2.236) = 3
        // columns, that is rows of 3 and 2. The max with 1 keeps an empty list at one column.
        collageView.columns = Math.max(1, (int) Math.ceil(Math.sqrt(collageView.photos.size())));
        // Taps arrive with the index of the cell hit, or -1 when they fall outside every cell.
        collageView.listener = this::onPhotoTap;

        binding.buttonCancelCollageImage.setOnClickListener(v -> finish());
        binding.buttonSaveCollageImage.setOnClickListener(v -> save());

        // The indices are child positions in collageViewFlipper: 0 grid, 1 ratio, 2 space, 3 blur,
        // 4 background.
        binding.buttonCollageLayout.setOnClickListener(v -> showPanel(0));
        binding.buttonCollageRatio.setOnClickListener(v -> showPanel(1));
        binding.buttonCollageSpace.setOnClickListener(v -> showPanel(2));
        binding.buttonCollageBlur.setOnClickListener(v -> showPanel(3));
        binding.buttonCollageBackground.setOnClickListener(v -> showPanel(4));
        // Hides whichever panel is shown; the next tool tap shows a panel again through showPanel.
        binding.hideColorContainer.setOnClickListener(v -> binding.collageViewFlipper.setVisibility(View.GONE));
        binding.buttonCollageSticker.setOnClickListener(v -> openStickers());
        binding.buttonMirrorText.setOnClickListener(v -> openText());

        // Must run after the photos are loaded, because it builds one grid icon for each possible
        // column count.
        setUpGrids();
        Button[] ratioButtons = {binding.button11, binding.button12, binding.button169, binding.button21,
                binding.button23, binding.button32, binding.button34, binding.button43, binding.button45,
                binding.button57, binding.button916};
        for (int i = 0; i < ratioButtons.length; i++) {
            String ratio = RATIOS[i];
            // ratio is copied into a local so each lambda captures its own value; the loop
            // variable i is not effectively final and cannot be captured.
            ratioButtons[i].setOnClickListener(v -> setRatio(ratio));
        }

        // One listener serves all four bars. Any change reapplies both spacing and background,
        // since the blur bar feeds applyBackground and the other three feed applySpace.
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applySpace();
                applyBackground();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.seekbarPadding.setOnSeekBarChangeListener(seekBarListener);
        binding.seekbarRound.setOnSeekBarChangeListener(seekBarListener);
        binding.seekbarSize.setOnSeekBarChangeListener(seekBarListener);
        binding.seekbarCollageBlur.setOnSeekBarChangeListener(seekBarListener);
        // Applies the bars' starting positions once, before the user changes any of them.
        applySpace();
        applyBackground();

        // Runs once; a second call would append the bundled and pack patterns to patterns again.
        setUpBackgrounds();

        binding.buttonCollageContextSwap.setOnClickListener(v -> {
            // Only arms the mode; the swap itself happens in onPhotoTap on the next tap.
            swapping = true;
            binding.selectImageSwap.setVisibility(View.VISIBLE);
        });
        binding.hideSelectImageWarning.setOnClickListener(v -> {
            // Cancelling the swap hint leaves the current selection as it was.
            swapping = false;
            binding.selectImageSwap.setVisibility(View.GONE);
        });
        binding.hideSelectImageWarningFilter.setOnClickListener(v -> binding.selectImageFilter.setVisibility(View.GONE));
        binding.buttonCollageContextFilter.setOnClickListener(v -> openFilter());
        binding.buttonCollageContextDelete.setOnClickListener(v -> {
            collageView.photos.remove(collageView.selected);
            // Clamps columns to the new photo count: 3 columns with 3 photos become min(3, 2) = 2
            // after one delete. The grid strip is rebuilt because its icon count follows the photo
            // count.
            collageView.columns = Math.max(1, Math.min(collageView.columns, collageView.photos.size()));
            selectPhoto(-1);
            setUpGrids();
        });
        // Each context button edits the selected photo through editPhoto. A move is 10% of the
        // cell, a rotation is 90 or 10 degrees, and a zoom step is a factor of 1.1.
        binding.buttonCollageContextFlipHorizontal.setOnClickListener(v -> editPhoto(p -> p.flipHorizontal = !p.flipHorizontal));
        binding.buttonCollageContextFlipVertical.setOnClickListener(v -> editPhoto(p -> p.flipVertical = !p.flipVertical));
        binding.buttonCollageContextMoveLeft.setOnClickListener(v -> editPhoto(p -> p.dx -= 0.1f));
        binding.buttonCollageContextMoveRight.setOnClickListener(v -> editPhoto(p -> p.dx += 0.1f));
        binding.buttonCollageContextMoveUp.setOnClickListener(v -> editPhoto(p -> p.dy -= 0.1f));
        binding.buttonCollageContextMoveDown.setOnClickListener(v -> editPhoto(p -> p.dy += 0.1f));
        binding.buttonCollageContextRotateLeft.setOnClickListener(v -> editPhoto(p -> p.rotation -= 90));
        binding.buttonCollageContextRotateRight.setOnClickListener(v -> editPhoto(p -> p.rotation += 90));
        binding.buttonCollageContextRotateNegative.setOnClickListener(v -> editPhoto(p -> p.rotation -= 10));
        binding.buttonCollageContextRotatePositive.setOnClickListener(v -> editPhoto(p -> p.rotation += 10));
        binding.buttonCollageContextZoomIn.setOnClickListener(v -> editPhoto(p -> p.zoom *= 1.1f));
        binding.buttonCollageContextZoomOut.setOnClickListener(v -> editPhoto(p -> p.zoom /= 1.1f));
        // fit switches between fitting the whole photo inside the cell (min scale) and filling the
        // cell with cropping (max scale) in CollageView.onDraw.
        binding.buttonCollageContextFit.setOnClickListener(v -> editPhoto(p -> p.fit = !p.fit));
        binding.buttonCollageContextCenter.setOnClickListener(v -> editPhoto(p -> {
            p.dx = 0;
            p.dy = 0;
        }));
    }

    /** The photo at path, scaled down by a power of two to at most about 1024 pixels a side. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Integer division of the larger side by 1024: a 4000x3000 photo gives 3, which the
        // decoder rounds down to the power of two 2, for a 2000x1500 bitmap. The max with 1 keeps
        // small photos at full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Shows tool panel `index` of the flipper, or hides it when it is already shown. */
    private void showPanel(int index) {
        // Hides the flipper only when the same panel is tapped again while it is visible; tapping
        // another panel switches to it and keeps the flipper shown.
        boolean shown = binding.collageViewFlipper.getVisibility() == View.VISIBLE
                && binding.collageViewFlipper.getDisplayedChild() == index;
        binding.collageViewFlipper.setVisibility(shown ? View.GONE : View.VISIBLE);
        binding.collageViewFlipper.setDisplayedChild(index);
    }

    /** One grid per column count, from one column up to one row of all the photos. */
    private void setUpGrids() {
        List<Object> icons = new ArrayList<>();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // columns runs from 1 up to the photo count, so the icon at strip position index stands
        // for index + 1 columns, which the tap handler below relies on.
        for (int columns = 1; columns <= collageView.photos.size(); columns++) {
            Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            canvas.drawColor(Color.DKGRAY);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            for (RectF cell : CollageView.cells(collageView.photos.size(), columns)) {
                // Cells are fractions of the collage, so multiplying by size maps them onto the
                // icon; the 2-pixel inset leaves dark lines between the white cells.
                canvas.drawRect(cell.left * size + 2, cell.top * size + 2, cell.right * size - 2, cell.bottom * size - 2, paint);
            }
            icons.add(icon);
        }
        setUpStrip(binding.recyclerViewGrid, icons, false, index -> {
            collageView.columns = index + 1;
            collageView.invalidate();
        });
    }

    /** Colours, then the bundled patterns and the patterns of the downloaded packs. */
    private void setUpBackgrounds() {
        List<Object> swatches = new ArrayList<>();
        for (int color : COLORS) {
            // Each swatch is a 1x1 bitmap of its colour, for the adapter to show.
            swatches.add(Bitmap.createBitmap(new int[]{color}, 1, 1, Bitmap.Config.ARGB_8888));
        }
        // Goes through chooseBackground, which also turns the blur off.
        setUpStrip(binding.recyclerViewColor, swatches, false, index -> chooseBackground(new ColorDrawable(COLORS[index])));

        for (int pattern : BUNDLED_PATTERNS) {
            patterns.add(pattern);
        }
        // Each sub-directory of PatternPacks is one pack. listFiles returns null when the folder
        // is missing, which leaves only the bundled patterns.
        File[] packs = new File(getExternalFilesDir(null), "PatternPacks").listFiles(File::isDirectory);
        if (packs != null) {
            // Sorting by path keeps the strip order, and so the index used on tap, the same from
            // run to run.
            Arrays.sort(packs);
            for (File pack : packs) {
                File[] files = pack.listFiles(File::isFile);
                Arrays.sort(files);
                for (File file : files) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("mainImageUrl", file.getAbsolutePath());
                    item.put("isNew", true);
                    patterns.add(item);
                }
            }
        }
        setUpStrip(binding.recyclerViewPattern, patterns, true, index -> {
            Object item = patterns.get(index);
            // An Integer item is a drawable resource and a map item holds a file path, which
            // matches how the list was filled above.
            Bitmap tile = item instanceof Integer
                    ? BitmapFactory.decodeResource(getResources(), (Integer) item)
                    : BitmapFactory.decodeFile((String) ((Map<?, ?>) item).get("mainImageUrl"));
            BitmapDrawable drawable = new BitmapDrawable(getResources(), tile);
            // REPEAT in both directions tiles the pattern across the whole area instead of
            // stretching a single copy.
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            chooseBackground(drawable);
        });
    }

    private void setUpStrip(RecyclerView strip, List<Object> items, boolean isPattern,
                            PatternsAdapter.CurrentCollageIndexChangedListener listener) {
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Every strip uses the same adapter class; isPattern is true only for the pattern strip.
        strip.setAdapter(new PatternsAdapter(items, listener, Color.TRANSPARENT,
                getColor(R.color.colorAccent), isPattern));
    }

    /** ratio is width:height, e.g. "16:9". */
    private void setRatio(String ratio) {
        // dimensionRatio sizes collageMainLayout to width:height within its constraints;
        // setLayoutParams is what makes the new ratio trigger a layout pass.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.collageMainLayout.getLayoutParams();
        params.dimensionRatio = ratio;
        binding.collageMainLayout.setLayoutParams(params);
    }

    private void applySpace() {
        // Bar progress is in dp and is turned into pixels: padding 10 on a density-2 screen gives
        // a 20-pixel gap.
        float density = getResources().getDisplayMetrics().density;
        collageView.gap = binding.seekbarPadding.getProgress() * density;
        collageView.radius = binding.seekbarRound.getProgress() * density;
        collageView.border = binding.seekbarSize.getProgress() * density;
        collageView.invalidate();
    }

    /** A chosen colour or pattern replaces the blur. */
    private void chooseBackground(Drawable drawable) {
        // Stored before the bar is reset, because resetting the bar can fire the shared listener,
        // which must already see the new background.
        background = drawable;
        binding.seekbarCollageBlur.setProgress(0);
        // Needed when the bar was already at 0: setProgress with an unchanged value fires no
        // change, so the listener would not apply the new background.
        applyBackground();
    }

    /** The chosen background, or with the blur above 0 the first photo blurred by scaling it down. */
    private void applyBackground() {
        int blur = binding.seekbarCollageBlur.getProgress();
        // Without photos there is nothing to blur, so the chosen background is shown.
        if (blur > 0 && !collageView.photos.isEmpty()) {
            Bitmap photo = collageView.photos.get(0).bitmap;
            // Divides the first photo's size by 2 * blur, and the drawable stretches the small
            // bitmap back over the area. A 2000-pixel-wide photo at blur 5 becomes 200 pixels
            // wide; the max with 1 keeps each side at least one pixel.
            Bitmap small = Bitmap.createScaledBitmap(photo, Math.max(1, photo.getWidth() / (blur * 2)),
                    Math.max(1, photo.getHeight() / (blur * 2)), true);
            binding.collageMainLayout.setBackground(new BitmapDrawable(getResources(), small));
        } else {
            binding.collageMainLayout.setBackground(background);
        }
    }

    /**
     * A tap on a photo selects it and shows the context menu; a tap on the selected photo or
     * outside the photos clears the selection. While swapping, the tapped photo trades places
     * with the selected one.
     */
    private void onPhotoTap(int index) {
        // index != selected stops a photo from swapping with itself. A tap outside (-1) falls
        // through to the else branch and clears the selection.
        if (swapping && index >= 0 && index != collageView.selected) {
            Collections.swap(collageView.photos, index, collageView.selected);
            // After the swap, the selected photo sits at index, so selecting index keeps the same
            // photo selected in its new place.
            selectPhoto(index);
        } else {
            selectPhoto(index == collageView.selected ? -1 : index);
        }
    }

    private void selectPhoto(int index) {
        // Every selection change also ends swap mode and hides its hint, and the context menu is
        // shown only for a real photo (index 0 or above).
        collageView.selected = index;
        collageView.invalidate();
        swapping = false;
        binding.selectImageSwap.setVisibility(View.GONE);
        binding.collageContextMenu.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
    }

    private void editPhoto(Consumer<CollageView.Photo> change) {
        // Mutates the Photo in place; invalidate then redraws it with the new placement.
        change.accept(collageView.photos.get(collageView.selected));
        collageView.invalidate();
    }

    /** The collage area as shown: background, photos and stickers. */
    Bitmap renderCollage() {
        // Uses the area's current size, so it must run after layout; the PNG has the same pixel
        // size as the area on screen.
        Bitmap bitmap = Bitmap.createBitmap(binding.collageMainLayout.getWidth(),
                binding.collageMainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the area's background and every child, which is how the stickers and text
        // views end up in the image.
        binding.collageMainLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void save() {
        // Clearing the selection first keeps the yellow selection outline out of the saved image.
        selectPhoto(-1);
        // Goes to the app's own pictures folder; the time in milliseconds gives each save a new
        // file name.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "collage_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            renderCollage().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.failed_to_save_image, Toast.LENGTH_SHORT).show();
            // Returns so the share screen does not open for a file that failed to write.
            return;
        }
        startActivity(new Intent(this, SaveShareImageActivity.class).putExtra("path", file.getAbsolutePath()));
    }

    /** The sticker picker; the stickers it returns ("imgSticker") go on the collage. */
    private final ActivityResultLauncher<Intent> stickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or an empty result adds nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    addStickers((List<StickerItemModel>) result.getData().getSerializableExtra("imgSticker"));
                }
            });

    private void openStickers() {
        stickerLauncher.launch(new Intent(this, StickerListActivity.class));
    }

    /**
     * Each sticker as an image in stickerViewContainer, centred and set off a little from the one
     * before. A name starting with "/" is a downloaded file, any other is under assets/sticker.
     */
    private void addStickers(List<StickerItemModel> stickers) {
        // Stickers are 96 dp squares, and each one shifts right and down by a quarter of that. On
        // density 2 the size is 192 pixels and the third sticker (i = 2) moves 2 * 192 / 4 = 96
        // pixels.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < stickers.size(); i++) {
            String name = stickers.get(i).getStickerName();
            Bitmap bitmap;
            if (name.startsWith("/")) {
                bitmap = BitmapFactory.decodeFile(name);
            } else {
                // try-with-resources closes the asset stream after decoding; a missing asset
                // leaves the bitmap null.
                try (InputStream in = getAssets().open("sticker/" + name)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    bitmap = null;
                }
            }
            // A sticker that fails to load is skipped but still uses up an offset step, so the
            // next one keeps its own offset.
            if (bitmap == null) continue;
            ImageView sticker = new ImageView(this);
            sticker.setImageBitmap(bitmap);
            sticker.setTranslationX(i * size / 4f);
            sticker.setTranslationY(i * size / 4f);
            binding.stickerViewContainer.addView(sticker, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
    }

    /**
     * Shows TextLibFragment over the collage (back closes it); its OK puts the styled text on the
     * collage as a view in stickerViewContainer, where it drags like a sticker and is saved.
     */
    private void openText() {
        TextLibFragment fragment = new TextLibFragment();
        fragment.setArguments(new Bundle());
        fragment.setTextStyledListener(new TextLibFragment.TextStyledListener() {
            @Override
            public void onOk(TextData textData) {
                addText(textData);
                // Both outcomes pop the back stack entry added below, which removes the fragment.
                getSupportFragmentManager().popBackStack();
            }

            @Override
            public void onCancel() {
                getSupportFragmentManager().popBackStack();
            }
        });
        // replace together with addToBackStack lets the system back button pop the fragment as
        // well.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.collage_text_view_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** The text in its font, size, color and opacities, placed on the side its alignment names. */
    private void addText(TextData textData) {
        TextView text = new TextView(this);
        text.setText(textData.message);
        text.setTypeface(textData.textPaint.getTypeface());
        // The paint's size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
        // again as sp.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textData.textPaint.getTextSize());
        text.setTextColor(textData.textPaint.getColor());
        text.setBackgroundColor(textData.getBackgroundColorFinal());
        Paint.Align align = textData.textPaint.getTextAlign();
        // Maps the paint's alignment onto gravity: CENTER to centre, RIGHT to end, anything else
        // to start. The same side places the view in the container and aligns the text inside it.
        int side = align == Paint.Align.CENTER ? Gravity.CENTER_HORIZONTAL
                : align == Paint.Align.RIGHT ? Gravity.END : Gravity.START;
        text.setGravity(side);
        binding.stickerViewContainer.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, side | Gravity.CENTER_VERTICAL));
    }

    private void openFilter() {
        CollageView.Photo photo = collageView.photos.get(collageView.selected);
        // putIfAbsent stores the bitmap only on this photo's first filter, so later filters start
        // from the unfiltered one. The key is the Photo object itself, so a swap keeps the entry
        // with its photo.
        filterOriginals.putIfAbsent(photo, photo.bitmap);
        FullEffectFragment fragment = new FullEffectFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.collage_effect_fragment_container, fragment)
                .commitNow();
        // filterParameters has no entry for a photo that was never filtered, so get returns null
        // then.
        fragment.setBitmapWithParameter(filterOriginals.get(photo), filterParameters.get(photo));
        fragment.setFullBitmapReadyListener(new FullEffectFragment.FullBitmapReady() {
            @Override
            public void onBitmapReady(Bitmap bitmap, Parameter parameter) {
                // The filtered result replaces the photo's bitmap, and applyBackground runs in
                // case this photo is the one feeding the blur.
                photo.bitmap = bitmap;
                filterParameters.put(photo, parameter);
                collageView.invalidate();
                applyBackground();
                closeFilter(fragment);
            }

            @Override
            public void onCancel() {
                closeFilter(fragment);
            }
        });
        // The fragment is the callback's lifecycle owner, so the callback is removed with the
        // fragment. Back goes to the fragment first, and closes it only when the fragment does not
        // handle it.
        getOnBackPressedDispatcher().addCallback(fragment, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!fragment.onBackPressed()) {
                    closeFilter(fragment);
                }
            }
        });
    }

    /**
     * Each filtered photo as it was before its first filter, and the effects it was given last:
     * the filter starts again from them, so Reset gets back to the photo as it was picked.
     */
    private final Map<CollageView.Photo, Bitmap> filterOriginals = new HashMap<>();
    private final Map<CollageView.Photo, Parameter> filterParameters = new HashMap<>();

    private void closeFilter(FullEffectFragment fragment) {
        // The fragment was added without a back stack entry, so it is removed with an explicit
        // transaction rather than popBackStack.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
