/*
 * A worker thread that owns a GL context and a 128×128 offscreen surface for its whole loop.
 * onReady creates both, initializes the surface and records the GL renderer string. Any message
 * sent to its CallbackHandler quits the loop, and onLoopExit then tears both down and clears the
 * fields.
 */
package app.effects6;

import android.opengl.GLES20;
import android.os.Handler;

import app.worker.BaseWorkThread;

import glcore.GlContext;

import app.gl.GlUtil;
import egl.OffscreenSurface;
import egl.RenderTarget;

public final class GlThread extends BaseWorkThread {

    public GlContext glContext;
    public OffscreenSurface offscreenSurface;
    public String renderer;

    public GlThread(String name) {
        super(name);
    }


    @Override
    public final Handler createHandler() {
        return new CallbackHandler(this);
    }

    @Override
    public final void onLoopExit() {
        GlContext eglContextWrapper = this.glContext;
        // The surface is held as a RenderTarget here, which is where release is declared.
        RenderTarget eglSurfaceBase = this.offscreenSurface;
        // Teardown runs in this order: unbind the context, release the surface, then destroy the
        // context. The surface was created from this context, so the context must outlive it.
        if (eglContextWrapper != null) {
            eglContextWrapper.unbind();
        }
        if (eglSurfaceBase != null) {
            eglSurfaceBase.release();
        }
        if (eglContextWrapper != null) {
            eglContextWrapper.destroy();
        }
        // Nulling both fields means the freed objects can no longer be reached through this
        // thread.
        this.glContext = null;
        this.offscreenSurface = null;
    }

    @Override
    public final void onReady() {
        this.glContext = new GlContext(null, 2);
        OffscreenSurface eglSurfaceBase = new OffscreenSurface(this.glContext, 128, 128);
        this.offscreenSurface = eglSurfaceBase;
        // init runs before glGetString below, which reads from the GL context on this thread.
        eglSurfaceBase.init();
        // 7937 == GL_RENDERER
        this.renderer = GLES20.glGetString(7937);
        GlUtil.log("Create GL Context Thread = " + getName());
    }
}
