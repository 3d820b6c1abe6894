package com.fenriro.sdk.internal.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

import glcore.GlContext;

/**
 * The video SDK's window surface under an invented name (nowhere in the first commit; written from the render
 * thread: the preview's Surface, the encoder's input Surface, the camera's SurfaceTexture). release says whether
 * the Surface is released with it.
 */
public class WindowSurface extends EglSurfaceBase {
    public final Object window;
    public final boolean release;

    public WindowSurface(GlContext context, Object window, boolean release) {
        super(context);
        this.window = window;
        this.release = release;
        b = EGL14.eglCreateWindowSurface(context.display, context.config, window, new int[]{EGL14.EGL_NONE}, 0);
    }

    public WindowSurface(GlContext context, SurfaceTexture texture) {
        this(context, texture, false);
    }

    @Override
    public void d() {
        super.d();
        if (release && window instanceof android.view.Surface) {
            ((android.view.Surface) window).release();
        }
    }
}
