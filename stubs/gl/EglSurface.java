// Stand-in for the video SDK's EGL window surface (nowhere in the first commit; the editor player's
// VideoPlayerHandler makes one over the player's Surface with its GL context and releases it): an EGL window
// surface of the context, made current to draw. No GPU here: without a context nothing is made.
package gl;

import android.opengl.EGL14;
import android.view.Surface;

import glcore.GlContext;

public final class EglSurface extends egl.RenderTarget {
    public final Surface windowSurface;
    public final boolean releaseSurface;

    public EglSurface(GlContext glContext, Surface surface, boolean releaseSurface) {
        super(glContext);
        this.windowSurface = surface;
        this.releaseSurface = releaseSurface;
        if (glContext != null) {
            this.surface = EGL14.eglCreateWindowSurface(glContext.display, glContext.config, surface, new int[]{EGL14.EGL_NONE}, 0);
        }
    }

    /** A surface of the context whose window is made later (createSurface). */
    public EglSurface(GlContext glContext) {
        super(glContext);
        this.windowSurface = null;
        this.releaseSurface = false;
    }

    /** The window surface over a SurfaceTexture (the camera render thread's texture surface). */
    public void createSurface(android.graphics.SurfaceTexture texture) {
        if (glContext != null) {
            this.surface = EGL14.eglCreateWindowSurface(glContext.display, glContext.config, texture, new int[]{EGL14.EGL_NONE}, 0);
        }
    }

    @Override
    public void makeCurrent() {
        if (glContext != null) {
            super.makeCurrent();
        }
    }

    @Override
    public void release() {
        if (glContext != null) {
            super.release();
        }
        if (releaseSurface && windowSurface != null) {
            windowSurface.release();
        }
    }
}
