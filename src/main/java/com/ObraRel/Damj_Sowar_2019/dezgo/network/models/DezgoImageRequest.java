/*
 * Holds the settings for one image generation request as an immutable, Serializable value. A
 * caller fills a nested Builder, whose fields start with defaults, then calls build(). build()
 * copies every builder field into this object's final fields, and the getters only read them back.
 * Changing the builder afterwards does not alter a request that was already built. No setter
 * checks its input, so sizes, step counts and guidance pass through exactly as given.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.network.models;

import java.io.Serializable;

public class DezgoImageRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String prompt;
    private final String stylePrompt;
    private final String negativePrompt;
    private final String model;
    private final String sampler;
    private final int width;
    private final int height;
    private final int steps;
    private final float guidance;
    /**
     * Boxed so it can stay null when no seed was chosen; getSeed() then returns null.
     */
    private final Long seed;

    /**
     * Private, so build() is the only way to create a request; the builder's fields are read once,
     * here.
     */
    private DezgoImageRequest(Builder builder) {
        this.prompt = builder.prompt;
        this.stylePrompt = builder.stylePrompt;
        this.negativePrompt = builder.negativePrompt;
        this.model = builder.model;
        this.sampler = builder.sampler;
        this.width = builder.width;
        this.height = builder.height;
        this.steps = builder.steps;
        this.guidance = builder.guidance;
        this.seed = builder.seed;
    }

    public float getGuidance() { return guidance; }
    public int getHeight() { return height; }
    public String getModel() { return model; }
    public String getNegativePrompt() { return negativePrompt; }
    public String getPrompt() { return prompt; }
    public String getSampler() { return sampler; }
    public Long getSeed() { return seed; }
    public int getSteps() { return steps; }
    public String getStylePrompt() { return stylePrompt; }
    public int getWidth() { return width; }

    public static class Builder implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * prompt and seed have no default and stay null unless set; the rest start filled, so an
         * untouched builder asks for a 512 by 512 image with 30 steps and guidance 7.0.
         */
        private String prompt;
        private String stylePrompt = "";
        private String negativePrompt = "";
        private String model = "anything_5_0";
        private String sampler = "dpmpp_2m_karras";
        private int width = 512;
        private int height = 512;
        private int steps = 30;
        private float guidance = 7.0f;
        private Long seed;

        public Builder() {

        }

        public Builder setPrompt(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder setStylePrompt(String stylePrompt) {
            this.stylePrompt = stylePrompt;
            return this;
        }

        public Builder setNegativePrompt(String negativePrompt) {
            this.negativePrompt = negativePrompt;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }
        public Builder setSampler(String sampler) {
            this.sampler = sampler;
            return this;
        }
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }
        public Builder setSteps(int steps) {
            this.steps = steps;
            return this;
        }
        public Builder setGuidance(float guidance) {
            this.guidance = guidance;
            return this;
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot sit in a chain; call it as
         * its own statement before build().
         */
        public void setSeed(Long seed) {
            this.seed = seed;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * yield several, e.g. build(), then setSteps(50), then build() again gives a second
         * request with 50 steps.
         */
        public DezgoImageRequest build() {
            return new DezgoImageRequest(this);
        }
    }
}
