package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.view.Surface;

import egl.RenderTarget;
import glcore.GlContext;

/**
 * Missing from the first commit, written from its callers (the trim's TrimSession and AudioTrimWriter): an EGL window
 * surface over an encoder's input surface: made current, each frame stamped with its presentation time (ns) and
 * swapped to the encoder; releasing it also releases the Surface when asked.
 */
public final class EglSurface extends RenderTarget {
    public final Surface inputSurface;
    public final boolean releaseSurface;

    public EglSurface(GlContext glContext, Surface inputSurface, boolean releaseSurface) {
        super(glContext);
        this.inputSurface = inputSurface;
        this.releaseSurface = releaseSurface;
        surface = EGL14.eglCreateWindowSurface(glContext.display, glContext.config, inputSurface, new int[]{EGL14.EGL_NONE}, 0);
        GlContext.checkEglError("eglCreateWindowSurface");
    }

    public void setPresentationTime(long timeNs) {
        EGLExt.eglPresentationTimeANDROID(glContext.display, surface, timeNs);
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(glContext.display, surface);
    }

    @Override
    public void release() {
        super.release();
        if (releaseSurface) {
            inputSurface.release();
        }
    }
}
