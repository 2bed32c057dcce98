/*
 * Drives a top bar held in a ViewtopBinding, with a title, a back button, a background and a
 * right-hand action button. Callers build a TopViewConfig, which includes a ButtonConfig, through
 * chained builders that start from defaults, then pass it to configure, which writes every value
 * to the views in one pass. Afterwards, setTitle(String) and bringToFront act on the bar directly.
 */
package com.ObraRel.Damj_Sowar_2019;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ObraRel.Damj_Sowar_2019.databinding.ViewtopBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TopViewController {

    /**
     * configure, setTitle(String) and bringToFront check it for null, while the private helpers
     * assume it is set.
     */
    private final ViewtopBinding binding;

    // Annotation pour les visibilités possibles
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {}
    /**
     * Nothing is written to the views until configure or setTitle is called.
     */
    public TopViewController(ViewtopBinding binding) {
        this.binding = binding;
    }
    /**
     * Applies every ButtonConfig value; a null listener from the default builder replaces any
     * listener set earlier.
     */
    private void configureButton(ButtonConfig config) {
        binding.Button.setCardBackgroundColor(config.backgroundColor);
        binding.Button.setVisibility(config.visibility);
        binding.ButtonText.setText(config.text);
        binding.ButtonText.setTextColor(config.textColor);
        // TextView.setTextSize(float) treats the value as sp.
        binding.ButtonText.setTextSize(config.textSize);
        binding.Button.setOnClickListener(config.onClickListener);
    }
    private void setBackButtonListener(View.OnClickListener listener) {
        binding.back.setOnClickListener(listener);
    }

    private void setBackButtonTint(@ColorInt int color) {
        // Tints the drawable currently on the back view, which must therefore hold a drawable.
        DrawableCompat.setTint(binding.back.getDrawable(), color);
    }

    private void setBackgroundColor(@ColorInt int color) {
        binding.viewTop.setBackgroundColor(color);
    }
    /**
     * Moves the bar's root to the top of its parent's drawing order so that later siblings do not
     * cover it.
     */
    public void bringToFront() {
        if (binding != null) {
            binding.getRoot();
            binding.getRoot().bringToFront();
        }
    }
    /**
     * A null config or binding makes the call a no-op; otherwise all six values overwrite the
     * earlier state, including a title set through setTitle(String).
     */
    public void configure(TopViewConfig topViewConfig) {
        if (topViewConfig == null || binding == null)
            return;
        setTitle(topViewConfig.title, topViewConfig.titleColor);
        setBackButtonListener(topViewConfig.backClickListener);
        setBackButtonTint(topViewConfig.backButtonTintColor);
        setBackgroundColor(topViewConfig.backgroundColor);
        configureButton(topViewConfig.buttonConfig);
    }

    /**
     * Changes only the text, so the color from the last configure stays in place.
     */
    public void setTitle(String title) {
        if (binding != null) {
            binding.titleTop.setText(title);
        }
    }

    private void setTitle(String title, @ColorInt int color) {
        binding.titleTop.setText(title);
        binding.titleTop.setTextColor(color);
    }


    /**
     * Its final fields are copied from the builder once, so changing the builder after build()
     * does not alter a config already built.
     */
    public static class TopViewConfig {
        final String title;
        final int titleColor;
        final View.OnClickListener backClickListener;
        final int backButtonTintColor;
        final int backgroundColor;
        final ButtonConfig buttonConfig;

        private TopViewConfig(Builder builder) {
            this.title = Builder.getTitle(builder);
            this.titleColor = Builder.getTitleColor(builder);
            this.backClickListener = Builder.getBackClickListener(builder);
            this.backButtonTintColor = Builder.getBackButtonTintColor(builder);
            this.backgroundColor = Builder.getBackgroundColor(builder);
            this.buttonConfig = Builder.getButtonConfig(builder);
        }
        // Builder class for TopViewConfig
        public static class Builder {
            /**
             * The defaults give an empty black title on a white bar, a black back icon and no back
             * listener.
             */
            private String title = "";

            @ColorInt
            private int titleColor = Color.BLACK;

            private View.OnClickListener backClickListener = null;

            @ColorInt
            private int backButtonTintColor = Color.BLACK;

            @ColorInt
            private int backgroundColor = Color.WHITE;
            /**
             * The default button is visible, blue, with empty white text at size 14 and no
             * listener, so configure shows it unless a config hides it.
             */
            private ButtonConfig buttonConfig = new ButtonConfig.Builder().build();

            /**
             * These static accessors let the TopViewConfig constructor read the builder's private
             * fields.
             */
            static int getBackButtonTintColor(Builder builder) {
                return builder.backButtonTintColor;
            }

            static View.OnClickListener getBackClickListener(Builder builder) {
                return builder.backClickListener;
            }

            static int getBackgroundColor(Builder builder) {
                return builder.backgroundColor;
            }

            static ButtonConfig getButtonConfig(Builder builder) {
                return builder.buttonConfig;
            }

            static String getTitle(Builder builder) {
                return builder.title;
            }

            static int getTitleColor(Builder builder) {
                return builder.titleColor;
            }


            /**
             * Each setter returns this, so calls can be chained before build().
             */
            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setTitleColor(@ColorInt int color) {
                this.titleColor = color;
                return this;
            }

            public Builder setBackClickListener(View.OnClickListener listener) {
                this.backClickListener = listener;
                return this;
            }

            public Builder setBackButtonTintColor(@ColorInt int color) {
                this.backButtonTintColor = color;
                return this;
            }

            public Builder setBackgroundColor(@ColorInt int color) {
                this.backgroundColor = color;
                return this;
            }

            /**
             * Must not be null, since configureButton reads its fields directly.
             */
            public Builder setButtonConfig(ButtonConfig config) {
                this.buttonConfig = config;
                return this;
            }

            /**
             * Each call builds a new config from the builder's current values, so one builder can
             * produce several configs.
             */
            public TopViewConfig build() {
                return new TopViewConfig(this);
            }
        }
    }
    /**
     * Holds the values for binding.Button and its label ButtonText, copied once from its builder.
     */
    public static class ButtonConfig {
        final int backgroundColor;
        final String text;
        final int textColor;
        final int visibility;
        final View.OnClickListener onClickListener;
        final float textSize;

        private ButtonConfig(Builder builder) {
            this.backgroundColor = Builder.getBackgroundColor(builder);
            this.text = Builder.getText(builder);
            this.textColor = Builder.getTextColor(builder);
            this.visibility = Builder.getVisibility(builder);
            this.onClickListener = Builder.getOnClickListener(builder);
            this.textSize = Builder.getTextSize(builder);
        }

        // Builder class for ButtonConfig
        public static class Builder {
            @ColorInt
            private int backgroundColor = Color.BLUE;
            private String text = "";
            @ColorInt
            private int textColor = Color.WHITE;
            private int visibility = View.VISIBLE;
            private View.OnClickListener onClickListener = null;
            /**
             * Applied in sp by TextView.setTextSize(float).
             */
            private float textSize = 14;

            /**
             * These static accessors let the ButtonConfig constructor read the builder's private
             * fields.
             */
            static int getBackgroundColor(Builder builder) {
                return builder.backgroundColor;
            }

            static View.OnClickListener getOnClickListener(Builder builder) {
                return builder.onClickListener;
            }

            static String getText(Builder builder) {
                return builder.text;
            }

            static int getTextColor(Builder builder) {
                return builder.textColor;
            }

            static float getTextSize(Builder builder) {
                return builder.textSize;
            }

            static int getVisibility(Builder builder) {
                return builder.visibility;
            }



            public Builder setRightButtonBackgroundColor(@ColorInt int color) {
                this.backgroundColor = color;
                return this;
            }

            public Builder setRightButtonText(String text) {
                this.text = text;
                return this;
            }

            public Builder setRightButtonTextColor(@ColorInt int color) {
                this.textColor = color;
                return this;
            }

            public Builder setRightButtonVisibility(@Visibility int visibility) {
                this.visibility = visibility;
                return this;
            }

            /**
             * Passing null leaves the button with no click listener after configure.
             */
            public Builder setRightButtonOnClickListener(View.OnClickListener listener) {
                this.onClickListener = listener;
                return this;
            }
            public Builder setRightButtonTextSize(float size) {
                this.textSize = size;
                return this;
            }
            public ButtonConfig build() {
                return new ButtonConfig(this);
            }
        }
    }
}
