/*
 * Edits a bitmap by rebuilding it from scratch each time a value in parameterGlobal changes. Tool
 * buttons open a panel through openList or openSeekBar, and openPanel snapshots the values for
 * Cancel. List taps and seek bar moves write into parameterGlobal and call applyEffect, which
 * blurs, colour-filters and draws art over a fresh copy and passes it to the BitmapReady listener.
 * A bitmap and the BitmapReady listener must be set before the first render, and the
 * HideHeaderListener before any panel opens, since these paths use them without null checks.
 */
package com.ObraRel.Damj_Sowar_2019.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.HorizontalFragmentEffectBinding;
import com.ObraRel.Damj_Sowar_2019.utils.Parameter;
import com.ObraRel.Damj_Sowar_2019.utils.patternApi.PatternsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

/**
 * The effect tools under FullEffectFragment's preview. The footer row opens a tool: the FX colour
 * filters, the frame, light and texture lists, the blur and the adjustments of
 * R.array.effect_adjustments on the seek bar. An open tool shows above the mini header with
 * Cancel, the tool's name and OK; Cancel puts back the values the tool was opened with. Reset puts
 * every value back to none. Each change renders the bitmap with parameterGlobal and hands the
 * result to the BitmapReady listener.
 */
public class EffectFragment extends Fragment implements View.OnClickListener {
    /** The FX colour matrices, 0 for none. */
    private static final float[][] FX = {
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
            // mono
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            // sepia
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            // invert
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            // vintage
            {0.6f, 0.3f, 0.1f, 0, 30, 0.2f, 0.7f, 0.1f, 0, 20, 0.2f, 0.3f, 0.4f, 0, 10, 0, 0, 0, 1, 0},
            // cool
            {0.9f, 0, 0, 0, 0, 0, 1, 0, 0, 10, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0},
            // warm
            {1.2f, 0, 0, 0, 20, 0, 1.05f, 0, 0, 10, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0},
            // polaroid
            {1.438f, -0.062f, -0.062f, 0, -8, -0.122f, 1.378f, -0.122f, 0, -8, -0.016f, -0.016f, 1.483f, 0, -8, 0, 0, 0, 1, 0},
            // hard black and white
            {0.45f, 0.88f, 0.17f, 0, -96, 0.45f, 0.88f, 0.17f, 0, -96, 0.45f, 0.88f, 0.17f, 0, -96, 0, 0, 0, 1, 0},
    };
    /**
     * Index 0 of each art list is color_none, the no-art choice, which applyEffect skips; the
     * Parameter indexes pick straight from these arrays.
     */
    private static final int[] FRAMES = {R.drawable.color_none, R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3};
    private static final int[] LIGHTS = {R.drawable.color_none, R.drawable.light_1, R.drawable.light_2, R.drawable.light_3};
    private static final int[] TEXTURES = {R.drawable.color_none, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};

    /** The pages of control_container, in layout order. */
    private static final int PAGE_NONE = 0, PAGE_FX = 1, PAGE_FRAME = 2, PAGE_LIGHT = 3, PAGE_TEXTURE = 4, PAGE_SEEKBAR = 5;
    /** The seek bar tools: the blur, then the adjustments in the order of R.array.effect_adjustments. */
    private static final int BLUR = 0, BRIGHTNESS = 1, CONTRAST = 2, SATURATION = 3, WARMTH = 4;

    /**
     * setParameters and Cancel replace this object rather than edit it, so a reference kept from
     * before points at stale values.
     */
    Parameter parameterGlobal = new Parameter();
    /**
     * After Cancel this snapshot is itself the live object, until the next openPanel takes a new
     * one.
     */
    private Parameter parameterOpened;
    private HorizontalFragmentEffectBinding binding;
    private BitmapReady bitmapReadyListener;
    private FullEffectFragment.HideHeaderListener hideHeaderListener;
    private Bitmap bitmap;
    /**
     * Cache for blurred(); it is reused while blurredValue matches the requested blur.
     */
    private Bitmap blurredBitmap;
    private int blurredValue;
    /**
     * The value the shared seek bar edits: BLUR or one of the adjustment constants.
     */
    private int seekBarTool;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HorizontalFragmentEffectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /** OK, Cancel and Reset reach onClick through FullEffectFragment. */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        for (View button : new View[]{binding.buttonFX, binding.buttonFrame, binding.buttonLight,
                binding.buttonTexture, binding.buttonBlur}) {
            button.setOnClickListener(this);
        }
        String[] adjustments = getResources().getStringArray(R.array.effect_adjustments);
        for (int i = 0; i < adjustments.length; i++) {
            // Tools are offset by one because BLUR is 0: array entry 0 becomes BRIGHTNESS and
            // entry 3 becomes WARMTH. An entry past the fourth gets a tool that value and setValue
            // send to their default branch, the blur.
            int tool = i + 1;
            Button button = new Button(requireContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(adjustments[i]);
            button.setTextColor(Color.WHITE);
            button.setOnClickListener(v -> openSeekBar(tool, adjustments[tool - 1]));
            // Inserting before the last child keeps that child at the end: with three children,
            // the first adjustment goes to index 2 and the next to index 3.
            binding.filterContainer.addView(button, binding.filterContainer.getChildCount() - 1);
        }

        binding.seekbarAdjustment.setHintView(binding.seekbarHint);
        binding.seekbarAdjustment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // openSeekBar sets the tool before moving the bar, so the programmatic setProgress
                // finds the tool's own value here and does not re-render; only a real change
                // writes the value and renders.
                if (progress != value(seekBarTool)) {
                    setValue(seekBarTool, progress);
                    applyEffect();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setBitmapReadyListener(BitmapReady listener) {
        this.bitmapReadyListener = listener;
    }

    public void setHideHeaderListener(FullEffectFragment.HideHeaderListener listener) {
        this.hideHeaderListener = listener;
    }

    /** Keeps the blurred copy of the last bitmap: for a new bitmap of the same image. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        applyEffect();
    }

    public void setBitmapAndResetBlur(Bitmap bitmap) {
        // Clearing the cache makes the next blurred render rebuild from the new bitmap, even at
        // the same blur amount.
        blurredBitmap = null;
        setBitmap(bitmap);
    }

    public void setParameters(Parameter parameter) {
        // parameterGlobal becomes a new object built from the argument, and the bitmap is rendered
        // again with it.
        parameterGlobal = new Parameter(parameter);
        applyEffect();
    }

    /** False when no tool is open; otherwise the open tool is cancelled. */
    public boolean backPressed() {
        // Child 0 of the switcher is the footer row; child 1 is the tool panel that openPanel
        // shows.
        if (binding.viewswitcher.getDisplayedChild() == 0) {
            return false;
        }
        onClick(binding.buttonCancel);
        return true;
    }

    /** Back to the footer row; the values stay as they are. */
    public void closeEffect() {
        binding.viewswitcher.setDisplayedChild(0);
        binding.controlContainer.setDisplayedChild(PAGE_NONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        CharSequence name = v instanceof Button ? ((Button) v).getText() : null;
        if (id == R.id.buttonFX) {
            // Thumbnails scale the longest side to 96 px: 1920×1080 gives scale 0.05 and a 96×54
            // image, and max(1, …) keeps a very thin side from rounding to 0.
            float scale = 96f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            List<Object> thumbnails = new ArrayList<>();
            for (float[] fx : FX) {
                // One thumbnail per FX row, in array order, so a tapped position is the matching
                // fxIndex.
                thumbnails.add(withColorMatrix(small, new ColorMatrix(fx)));
            }
            // The chooser writes to whatever parameterGlobal is at tap time, since the lambda
            // reads the field and does not capture an object.
            openList(PAGE_FX, binding.recyclerViewFilter, thumbnails, index -> parameterGlobal.fxIndex = index, name);
        } else if (id == R.id.buttonFrame) {
            openList(PAGE_FRAME, binding.recyclerViewBorder, drawables(FRAMES), index -> parameterGlobal.frameIndex = index, name);
        } else if (id == R.id.buttonLight) {
            openList(PAGE_LIGHT, binding.recyclerViewOverlay, drawables(LIGHTS), index -> parameterGlobal.lightIndex = index, name);
        } else if (id == R.id.buttonTexture) {
            openList(PAGE_TEXTURE, binding.recyclerViewTexture, drawables(TEXTURES), index -> parameterGlobal.textureIndex = index, name);
        } else if (id == R.id.buttonBlur) {
            openSeekBar(BLUR, name);
        } else if (id == R.id.buttonOk) {
            closeEffect();
        } else if (id == R.id.buttonCancel) {
            // Restores the values from the last openPanel; changes confirmed earlier with OK are
            // part of that snapshot and stay.
            parameterGlobal = parameterOpened;
            applyEffect();
            closeEffect();
        } else if (id == R.id.buttonReset) {
            // Reset edits the live object in place, unlike Cancel, which swaps it.
            parameterGlobal.reset();
            applyEffect();
            closeEffect();
        }
    }

    private static List<Object> drawables(int[] ids) {
        List<Object> items = new ArrayList<>();
        for (int id : ids) {
            items.add(id);
        }
        return items;
    }

    private void openList(int page, RecyclerView list, List<Object> items, IntConsumer choose, CharSequence name) {
        // A new layout manager and adapter are made on each opening, so the list is rebuilt every
        // time.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new PatternsAdapter(items, index -> {
            choose.accept(index);
            applyEffect();
        }, Color.TRANSPARENT, requireContext().getColor(R.color.colorAccent), true));
        openPanel(page, name);
    }

    private void openSeekBar(int tool, CharSequence name) {
        seekBarTool = tool;
        binding.seekbarAdjustment.setProgress(value(tool));
        openPanel(PAGE_SEEKBAR, name);
    }

    private void openPanel(int page, CharSequence name) {
        // The snapshot is retaken on every opening, so Cancel undoes only the changes made since
        // this panel opened.
        parameterOpened = new Parameter(parameterGlobal);
        binding.buttonAdjustmentLabel.setText(name);
        binding.controlContainer.setDisplayedChild(page);
        binding.viewswitcher.setDisplayedChild(1);
        hideHeaderListener.showHeader(false);
    }

    /**
     * The blur and any unknown tool share the default branch, both here and in setValue.
     */
    private int value(int tool) {
        switch (tool) {
            case BRIGHTNESS:
                return parameterGlobal.brightness;
            case CONTRAST:
                return parameterGlobal.contrast;
            case SATURATION:
                return parameterGlobal.saturation;
            case WARMTH:
                return parameterGlobal.warmth;
            default:
                return parameterGlobal.blur;
        }
    }

    private void setValue(int tool, int value) {
        switch (tool) {
            case BRIGHTNESS:
                parameterGlobal.brightness = value;
                break;
            case CONTRAST:
                parameterGlobal.contrast = value;
                break;
            case SATURATION:
                parameterGlobal.saturation = value;
                break;
            case WARMTH:
                parameterGlobal.warmth = value;
                break;
            default:
                parameterGlobal.blur = value;
        }
    }

    /** The bitmap with parameterGlobal: blur, colour matrix, texture, light, then frame. */
    private void applyEffect() {
        Parameter p = parameterGlobal;
        // withColorMatrix always draws into a new bitmap, so the canvas drawing below never
        // touches bitmap or the cached blur.
        Bitmap result = withColorMatrix(p.blur > 0 ? blurred(p.blur) : bitmap, colorMatrix(p));
        Canvas canvas = new Canvas(result);
        Rect all = new Rect(0, 0, result.getWidth(), result.getHeight());
        if (p.textureIndex > 0) {
            // The texture is overlaid at alpha 128 of 255, about half strength, and the light is
            // then screened on at 160; both are stretched over the whole image.
            drawArt(canvas, TEXTURES[p.textureIndex], all, PorterDuff.Mode.OVERLAY, 128);
        }
        if (p.lightIndex > 0) {
            drawArt(canvas, LIGHTS[p.lightIndex], all, PorterDuff.Mode.SCREEN, 160);
        }
        if (p.frameIndex > 0) {
            // The frame art is clipped to a border band one sixteenth of the shorter side wide:
            // 1080×1920 gives 67 px, and the inner area stays untouched; restore drops the clip.
            int inset = Math.min(all.width(), all.height()) / 16;
            canvas.save();
            canvas.clipRect(inset, inset, all.width() - inset, all.height() - inset, Region.Op.DIFFERENCE);
            drawArt(canvas, FRAMES[p.frameIndex], all, PorterDuff.Mode.SRC_OVER, 255);
            canvas.restore();
        }
        // Called synchronously on every render, with a new bitmap each time.
        bitmapReadyListener.onBitmapReady(result);
    }

    /** The FX matrix followed by the saturation, contrast, brightness and warmth. */
    private static ColorMatrix colorMatrix(Parameter p) {
        ColorMatrix matrix = new ColorMatrix(FX[p.fxIndex]);
        ColorMatrix saturation = new ColorMatrix();
        // The values are centred on 50: saturation 50 gives factor 1, 0 gives grey and 100 doubles
        // it. With fxIndex 0 and every value at 50, the whole matrix is the identity.
        saturation.setSaturation(p.saturation / 50f);
        matrix.postConcat(saturation);
        float contrast = p.contrast / 50f;
        // The offset 128·(1 − contrast) keeps mid-grey fixed: contrast 75 gives 1.5 and offset
        // −64, and 128·1.5 − 64 = 128. Brightness adds 2 levels per step above 50, so 60 adds 20.
        float offset = 128 * (1 - contrast) + (p.brightness - 50) * 2;
        // Warmth moves red and blue apart by 0.8 per step from 50: 60 adds 8 to red and takes 8
        // from blue.
        float warmth = (p.warmth - 50) * 0.8f;
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset + warmth,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset - warmth,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    private static Bitmap withColorMatrix(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    private void drawArt(Canvas canvas, int drawable, Rect rect, PorterDuff.Mode mode, int alpha) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        paint.setAlpha(alpha);
        // The resource is decoded on each render, and the null source rect stretches the whole art
        // over rect.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), drawable), null, rect, paint);
    }

    /**
     * The bitmap scaled down by 2 + blur / 10, given a Gaussian blur and scaled back up. It is kept
     * until the blur changes or setBitmapAndResetBlur.
     */
    private Bitmap blurred(int blur) {
        if (blurredBitmap == null || blurredValue != blur) {
            // Integer division: blur 30 gives scale 5, so 1000×800 shrinks to 200×160, with radius
            // 1 + 30/25 = 2.2; blur 9 still uses scale 2.
            int scale = 2 + blur / 10;
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / scale),
                    Math.max(1, bitmap.getHeight() / scale), true);
            GPUImage gpuImage = new GPUImage(requireContext());
            gpuImage.setImage(small);
            gpuImage.setFilter(new GPUImageGaussianBlurFilter(1 + blur / 25f));
            // Scaled back to the original size so that the later art and frame rects line up.
            blurredBitmap = Bitmap.createScaledBitmap(gpuImage.getBitmapWithFilterApplied(),
                    bitmap.getWidth(), bitmap.getHeight(), true);
            blurredValue = blur;
        }
        return blurredBitmap;
    }

    public interface BitmapReady {
        void onBitmapReady(Bitmap bitmap);
    }
}
