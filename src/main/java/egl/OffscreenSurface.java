package egl;

import android.opengl.EGL14;

import glcore.GlContext;

/**
 * An offscreen (pbuffer) surface of the given size; init() makes it and makes it current. Written from its callers
 * (the GL renderer detection, 128x128).
 */
public final class OffscreenSurface extends RenderTarget {
    public final int width;
    public final int height;

    public OffscreenSurface(GlContext glContext, int width, int height) {
        super(glContext);
        this.width = width;
        this.height = height;
    }

    public void init() {
        int[] attributes = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        surface = EGL14.eglCreatePbufferSurface(glContext.display, glContext.config, attributes, 0);
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("unable to create a pbuffer surface");
        }
        makeCurrent();
    }
}
