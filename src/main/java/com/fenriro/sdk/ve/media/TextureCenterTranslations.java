package com.fenriro.sdk.ve.media;

import android.opengl.Matrix;

/**
 * Missing from the first commit, written from its caller (MaskOnVideoRenderer.updateSize, which turns a texture
 * matrix about the frame's centre as a × rotation × b): the translations to the texture's centre and back.
 */
public final class TextureCenterTranslations {
    public static final float[] a = translation(0.5f);
    public static final float[] b = translation(-0.5f);

    private TextureCenterTranslations() {
    }

    private static float[] translation(float by) {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        Matrix.translateM(m, 0, by, by, 0f);
        return m;
    }
}
