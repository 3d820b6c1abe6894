/*
 * Looper thread that owns the EGL context used for photo capture. The constructor builds a fixed
 * texture transform. onLooperReady creates a GlContext that shares sharedEglCore's context, and
 * PhotoHandler uses that context and the matrix for each request. onLooperExit releases the
 * context.
 */
package app.photo;

import android.opengl.EGLContext;
import android.opengl.Matrix;
import android.os.Handler;

import com.fenriro.sdk.internal.encoding.RecorderCallbackHandler;
import com.fenriro.sdk.internal.gl.TextureDrawer;
import app.gl.GlUtil;

import app.looper.LooperThread;
import app.render.PhotoCallbackListener;
import glcore.GlContext;

public final class PhotoThread extends LooperThread {
    public final GlContext sharedEglCore;
    public TextureDrawer glRenderer;
    public GlContext eglCore;
    public final PhotoCallbackListener callbackListener;
    public final RecorderCallbackHandler muxerCallback;
    /**
     * Applied to a point, the product is translate * rotation * flipY * translateBack, with
     * translateBack acting first. The rotation is 0 degrees, so the net effect is that y becomes 1
     * - y.
     */
    public final float[] transformMatrix;

    public PhotoThread(GlContext sharedEglCore, PhotoCallbackListener callbackListener, RecorderCallbackHandler muxerCallback) {
        super("PhotoThread");
        this.sharedEglCore = sharedEglCore;
        this.callbackListener = callbackListener;
        this.muxerCallback = muxerCallback;
        this.transformMatrix = new float[16];
        float[] baseMatrix = GlUtil.IDENTITY;
        float[] rotation = new float[16];
        float[] translate = new float[16];
        float[] translateBack = new float[16];
        float[] translatedRotation = new float[16];
        float[] flipped = new float[16];
        float[] flipY = new float[16];
        // flips the texture vertically around its centre
        Matrix.setIdentityM(flipY, 0);
        Matrix.scaleM(flipY, 0, 1.0f, -1.0f, 1.0f);
        Matrix.setIdentityM(translate, 0);
        Matrix.setIdentityM(translateBack, 0);
        Matrix.setIdentityM(rotation, 0);
        Matrix.translateM(translate, 0, 0.5f, 0.5f, 0.0f);
        Matrix.translateM(translateBack, 0, -0.5f, -0.5f, 0.0f);
        // Example: the point (0.2, 0.3) moves to (-0.3, -0.2), flips to (-0.3, 0.2), is unchanged
        // by the 0-degree rotation, and returns to (0.2, 0.7).
        Matrix.setRotateM(rotation, 0, 0.0f, 0.0f, 0.0f, 1.0f);
        Matrix.multiplyMM(translatedRotation, 0, translate, 0, rotation, 0);
        Matrix.multiplyMM(flipped, 0, translatedRotation, 0, flipY, 0);
        Matrix.multiplyMM(this.transformMatrix, 0, flipped, 0, translateBack, 0);
    }

    @Override
    public void onLooperReady() {
        // The context is created here on the looper thread rather than in the constructor, which
        // runs on the caller's thread. eglCore stays null until this runs.
        GlContext eglCore2 = new GlContext((EGLContext) this.sharedEglCore.context, 2);
        this.eglCore = eglCore2;
    }

    @Override
    public void onLooperExit() {
        GlContext eglCore2 = this.eglCore;
        // The null check covers an exit that happens before eglCore was assigned.
        if (eglCore2 != null) {
            eglCore2.release();
        }
    }

    @Override
    public Handler createHandler() {
        return new PhotoHandler(this);
    }
}
