package com.fenriro.sdk.internal.gl;

import android.opengl.EGL14;

import glcore.GlContext;

/**
 * The video SDK's offscreen (pbuffer) surface under an invented name (nowhere in the first commit; written from
 * the render thread, which makes a 1x1 one to hold its context current).
 */
public class PbufferSurface extends EglSurfaceBase {
    public PbufferSurface(GlContext context, int width, int height) {
        super(context);
        int[] attributes = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        b = EGL14.eglCreatePbufferSurface(context.display, context.config, attributes, 0);
    }
}
