/*
 * Runs photo captures on the PhotoThread's looper. A message with what 1 carries a PhotoRequest.
 * The handler makes an offscreen pbuffer of the requested size current on the thread's EGL
 * context, sets up a TextureDrawer and the viewport, and reads the pixels back into an ARGB_8888
 * Bitmap. It then sends the texture and a follow-up message to the render callback and the bitmap
 * to the muxer callback, and queues its own shutdown. A message with what 0 quits the looper, and
 * any other code throws.
 */
package app.photo;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;

import com.fenriro.sdk.internal.gl.TextureDrawer;
import app.gl.GlUtil;
import com.fenriro.sdk.internal.gl.TextureFramebuffer;

import java.nio.ByteBuffer;

import app.looper.LooperThread;
import app.render.RenderHandler;
import app.util3.CommonUtils;
import app.video3.Resolution;
import app.worker.WeakHandler;
import glcore.GlContext;

public final class PhotoHandler extends WeakHandler {
    public PhotoHandler(LooperThread looperThread) {
        super(looperThread);
    }

    @Override
    public void handleMessage(Message msg) {
        PhotoThread photoThread = (PhotoThread) getOwner();
        // A null owner means there is no PhotoThread to act on, so the message is dropped.
        if (photoThread == null) {
            return;
        }

        int i = msg.what;

        if (i == 0) {
            photoThread.quitLooper();
            return;
        }

        if (i != 1) {
            throw new RuntimeException("unknown message " + msg.what);
        }
        Object obj = msg.obj;

        // texture and output size of the requested photo
        final PhotoRequest photoRequest = (PhotoRequest) obj;
        final TextureFramebuffer glTexture = photoRequest.texture;
        final Resolution size = photoRequest.size;
        int width = size.width;
        int height = size.height;

        // offscreen pbuffer surface: EGL_WIDTH, width, EGL_HEIGHT, height, EGL_NONE
        int[] surfaceAttribs = {12375, width, 12374, height, 12344};
        GlContext eglCore = photoThread.eglCore;
        EGLSurface pbufferSurface = EGL14.EGL_NO_SURFACE;
        pbufferSurface = EGL14.eglCreatePbufferSurface(
                (EGLDisplay) eglCore.display,
                (EGLConfig) eglCore.config,
                surfaceAttribs,
                0);
        GlContext.checkEglError("eglCreatePbufferSurface");
        if (pbufferSurface == null) {
            throw new RuntimeException("surface was null");
        }

        if (((EGLDisplay) eglCore.display) == EGL14.EGL_NO_DISPLAY) {
            CommonUtils.logDebug("EGL_NO_DISPLAY");
        }

        // The pbuffer must be current before any GLES call below, because GL calls act on the
        // current context and surface.
        boolean eglMakeCurrent = EGL14.eglMakeCurrent((EGLDisplay) eglCore.display, pbufferSurface, pbufferSurface, (EGLContext) eglCore.context);
        if (!eglMakeCurrent) {
            throw new RuntimeException("eglMakeCurrent failed. Code " + EGL14.eglGetError());
        }

        // Setup OpenGL
        photoThread.glRenderer = new TextureDrawer();

        GlUtil.checkGlError("Context Create and Photo Thread Init");

        // Binding framebuffer 0 targets the current pbuffer surface, so glReadPixels reads from it
        // rather than from any framebuffer object left bound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil.checkGlError("glBindFramebuffer Screen Shot");

        GLES20.glViewport(0, 0, width, height);

        RenderHandler listener;
        final TextureDrawer glRenderer = photoThread.glRenderer;
        if (glRenderer != null) {
            glRenderer.g(glTexture.a, photoThread.transformMatrix);
        }

        // RGBA at one byte per channel needs width * height * 4 bytes; for example, 1080 x 1920
        // gives 8,294,400 bytes. ARGB_8888 uses the same four bytes per pixel, so
        // copyPixelsFromBuffer consumes the whole buffer.
        ByteBuffer readBuffer = ByteBuffer.wrap(new byte[width * height * 4]);

        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, readBuffer);
        // Each request creates and frees its own pbuffer, and it is destroyed once the pixels are
        // in the Java buffer.
        EGL14.eglDestroySurface((EGLDisplay) eglCore.display, pbufferSurface);

        // create bitmap from the read pixels
        final Bitmap bitmapToSave = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapToSave.copyPixelsFromBuffer(readBuffer);
        listener = (RenderHandler) photoThread.callbackListener;

        // The texture goes back to the render callback as message 10, followed by message 12. The
        // muxer callback then receives the bitmap as message 3.
        listener.sendMessage(listener.obtainMessage(10, glTexture));
        listener.sendMessage(listener.obtainMessage(12));

        Handler muxerHandler = photoThread.muxerCallback;
        muxerHandler.sendMessage(muxerHandler.obtainMessage(3, bitmapToSave));

        PhotoHandler photoHandler = (PhotoHandler) photoThread.handler;
        if (photoHandler != null) {
            photoHandler.postRelease();
        }
    }

    /**
     * Clears every pending message and callback before queueing what 0. A PhotoRequest still
     * waiting in the queue is therefore discarded, and the looper quits next.
     */
    public void postRelease() {
        removeCallbacksAndMessages(null);
        sendMessage(obtainMessage(0));
    }
}
