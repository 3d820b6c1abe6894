package egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import glcore.GlContext;

/**
 * The video SDK's EGL surface base: a surface of a GlContext that can be made current and released. Written from
 * its callers (the GL renderer detection's offscreen surface).
 */
public class RenderTarget {
    public final GlContext glContext;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public RenderTarget(GlContext glContext) {
        this.glContext = glContext;
    }

    /** Makes the surface current for drawing and reading, with its context. */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(glContext.display, surface, surface, glContext.context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /** Waits for the drawing into the surface to finish (the frame export reads its pixels back after it). */
    public void flush() {
        android.opengl.GLES20.glFinish();
    }

    /** Destroys the surface. */
    public void release() {
        EGL14.eglDestroySurface(glContext.display, surface);
        surface = EGL14.EGL_NO_SURFACE;
    }

    /** Stamps the next frame swapped with its presentation time (ns), as an encoder's input surface reads it. */
    public void setPresentationTime(long timeNs) {
        android.opengl.EGLExt.eglPresentationTimeANDROID(glContext.display, surface, timeNs);
    }

    /** Shows what was drawn into the surface. */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(glContext.display, surface);
    }
}
