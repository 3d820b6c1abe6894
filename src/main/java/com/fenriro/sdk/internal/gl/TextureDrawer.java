package com.fenriro.sdk.internal.gl;

import app.effects.render.QuadPass;
import app.gl.GlUtil;

/**
 * The video SDK's 2D texture drawer (nowhere in the first commit; written from app.photo's PhotoHandler, which
 * makes it once its context is current): g draws a texture into the bound framebuffer with the texture matrix
 * given, as the built QuadPass draws.
 */
public class TextureDrawer {
    private final QuadPass pass = new QuadPass(false);

    public void g(int textureId, float[] textureMatrix) {
        pass.draw(textureId, false, GlUtil.IDENTITY, textureMatrix);
    }
}
