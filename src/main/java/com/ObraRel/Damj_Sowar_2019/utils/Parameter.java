package com.ObraRel.Damj_Sowar_2019.utils;

/**
 * The effect values EffectFragment keeps for one image. Each new Parameter takes the next id and a
 * copy keeps the id of the one it copies, so the id tells which image the values were made for.
 * The adjustments are seek bar positions from 0 to 100 with 50 for no change; blur runs from 0
 * (none) to 100; the indexes pick an item of the FX, frame, light and texture lists, 0 for none.
 */
public class Parameter {
    private static int lastId;

    public int id;
    public int fxIndex;
    public int frameIndex;
    public int lightIndex;
    public int textureIndex;
    public int blur;
    public int brightness;
    public int contrast;
    public int saturation;
    public int warmth;

    public Parameter() {
        id = ++lastId;
        reset();
    }

    public Parameter(Parameter parameter) {
        id = parameter.id;
        fxIndex = parameter.fxIndex;
        frameIndex = parameter.frameIndex;
        lightIndex = parameter.lightIndex;
        textureIndex = parameter.textureIndex;
        blur = parameter.blur;
        brightness = parameter.brightness;
        contrast = parameter.contrast;
        saturation = parameter.saturation;
        warmth = parameter.warmth;
    }

    public int getId() {
        return id;
    }

    /** Back to no effect at all; the id stays. */
    public void reset() {
        fxIndex = 0;
        frameIndex = 0;
        lightIndex = 0;
        textureIndex = 0;
        blur = 0;
        brightness = 50;
        contrast = 50;
        saturation = 50;
        warmth = 50;
    }
}
