/*
 * Worker thread that owns the Camera2 instance and an EGL context built from sharedContext, so
 * camera work runs with a GL context current on this thread. The constructor only builds the
 * camera. onReady creates the context and makes it current on a 128x128 pbuffer, and onLoopExit
 * releases it. Messages reach the camera through the CameraHandler returned by createHandler.
 */
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.util.Log;
import android.util.Size;

import camera.CameraCallback;
import camera.CameraController;
import camera.CameraMessageHandler;
import camera.MessageSource;
import camera.ScalingMode;
import app.effects6.CameraConfig;
import app.effects6.PerformanceClass;
import glcore.GlContext;
import app.gl.GlUtil;
import app.worker.BaseWorkThread;

public final class CameraThread extends BaseWorkThread implements MessageSource {
    public final GlContext sharedContext;
    public final CameraController camera;
    /**
     * Null until onReady runs; released in onLoopExit.
     */
    public GlContext eglCore;

    public CameraThread(GlContext sharedContext, CameraMessageHandler cameraMessageHandler, CameraCallback renderSink, Context context, CameraConfig cameraConfig, Size screenSize, PerformanceClass cameraBiggestPreviewPerformance, ScalingMode fpsMode) {
        super("CameraThread");
        this.sharedContext = sharedContext;
        this.camera = new Camera2(cameraMessageHandler, renderSink, context, cameraConfig, screenSize, cameraBiggestPreviewPerformance, fpsMode);
    }

    @Override
    public Handler createHandler() {
        return new CameraHandler(this);
    }

    @Override
    public void onReady() {
        this.eglCore = new GlContext((EGLContext) this.sharedContext.context, 2);
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        // 128x128 offscreen surface to make the shared context current on this thread
        EGLSurface pBuffer = EGL14.eglCreatePbufferSurface((EGLDisplay) this.eglCore.display, (EGLConfig) this.eglCore.config, new int[]{EGL14.EGL_WIDTH, 128, EGL14.EGL_HEIGHT, 128, EGL14.EGL_NONE}, 0);
        // The error check runs before the null check, so an EGL error is reported first.
        GlContext.checkError("eglCreatePbufferSurface");
        if (pBuffer == null) {
            throw new RuntimeException("surface was null");
        } else {
            // EGL_NO_DISPLAY is only logged; eglMakeCurrent below then returns false and the
            // thread throws.
            final boolean curr = (EGLDisplay) this.eglCore.display == EGL14.EGL_NO_DISPLAY;
            if (curr) {
                Log.d("EglCore", "EGL_NO_DISPLAY");
            }

            // The pbuffer serves as both the draw and the read surface. A false return throws, so
            // the loop never continues without a current context.
            final boolean result = EGL14.eglMakeCurrent((EGLDisplay) this.eglCore.display, pBuffer, pBuffer, (EGLContext) this.eglCore.context);
            if (!result) {
                throw new RuntimeException("eglMakeCurrent failed");
            } else {
                GlUtil.log("Context Create and Camera Init");
            }
        }
    }

    @Override
    public void onLoopExit() {
        // The null check covers a loop that exits before onReady has set eglCore.
        if (this.eglCore != null) {
            this.eglCore.release();
        }
    }
}
