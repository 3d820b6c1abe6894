package com.fenriro.sdk.internal.gl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import glcore.GlContext;

/**
 * The video SDK's EGL surface base under an invented name (nowhere in the first commit; written from the camera
 * and render threads, which read its context a and surface b): b() makes it current, c() swaps, d() releases.
 */
public class EglSurfaceBase {
    public final GlContext a;
    public EGLSurface b = EGL14.EGL_NO_SURFACE;

    public EglSurfaceBase(GlContext context) {
        this.a = context;
    }

    public void b() {
        EGL14.eglMakeCurrent(a.display, b, b, a.context);
    }

    public boolean c() {
        return EGL14.eglSwapBuffers(a.display, b);
    }

    public void d() {
        EGL14.eglDestroySurface(a.display, b);
        b = EGL14.EGL_NO_SURFACE;
    }
}
