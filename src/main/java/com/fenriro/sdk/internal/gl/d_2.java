package com.fenriro.sdk.internal.gl;

import app.gl.GlUtil;

/**
 * The video SDK's GL helpers under an invented name (nowhere in the first commit; written from app.photo):
 * the field a is the identity matrix, the method a the GL error check after the step named (GlUtil's).
 */
public final class d_2 {
    public static final float[] a = GlUtil.IDENTITY;

    private d_2() {
    }

    public static void a(String step) {
        GlUtil.checkGlError(step);
    }

    /** Binds the texture to the sampler on the texture unit given (the offscreen player's YUV pass), as GlUtil does. */
    public static void d(int unit, int samplerLocation, int texture, boolean external) {
        app.gl.GlUtil.bindTexture(unit, samplerLocation, texture, external);
    }
}
