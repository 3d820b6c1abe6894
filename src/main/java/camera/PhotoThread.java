/*
 * Worker thread that owns an offscreen GL context for photo work. When it becomes ready, it builds
 * a context from the shared one, creates a pbuffer surface, makes that surface current and sets up
 * a quad renderer. On loop exit it destroys the surface and then releases the context. Messages go
 * to a ReportCollectBlock handler bound to this thread. The constructor precomputes an identity
 * matrix and a display matrix that flips the image vertically about its centre.
 */
package camera;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Log;

import glcore.GlContext;
import app.gl.GlUtil;
import app.effects.render.QuadPass;
import app.worker.BaseWorkThread;

public final class PhotoThread extends BaseWorkThread {
    /**
     * Created in onReady on this thread and null until then, which is why onLoopExit checks it.
     */
    public GlContext eglCore;
    public final float[] displayMatrix;
    public final FrameProcessor2 camera;
    public final String outputPath;
    public QuadPass renderer;
    public final CameraMessageHandler messageHandler;
    public final float[] identityMatrix;
    public final GlContext sharedEglCore;
    private EGLSurface pbufferSurface;

    @Override
    public final void onReady() {
        GlContext glContext = new GlContext((EGLContext) sharedEglCore.context, 2);
        eglCore = glContext;
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        // EGL_WIDTH 720, EGL_HEIGHT 1280, EGL_NONE
        int[] attributes = {12375, 720, 12374, 1280, 12344};
        EGLSurface surface = EGL14.eglCreatePbufferSurface((EGLDisplay) glContext.display,
                (EGLConfig) glContext.config, attributes, 0);
        GlContext.checkEglError("eglCreatePbufferSurface");
        // The EGL error check runs first, so a failed call may throw there before this null test.
        if (surface == null) {
            throw new RuntimeException("surface was null");
        }
        pbufferSurface = surface;
        if ((EGLDisplay) glContext.display == EGL14.EGL_NO_DISPLAY) {
            Log.d("EglCore", "EGL_NO_DISPLAY");
        }
        // The same surface is used for drawing and reading; the GL work that follows, starting
        // with renderer setup, needs a current context.
        if (!EGL14.eglMakeCurrent((EGLDisplay) glContext.display, surface, surface, (EGLContext) glContext.context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        renderer = new QuadPass(false);
        GlUtil.checkpoint("Context Create and Photo Thread Init");
    }

    @Override
    public final void onLoopExit() {
        // Null when onReady never ran; the surface is destroyed before the context that created it
        // is released.
        if (eglCore != null) {
            if (pbufferSurface != null) {
                EGL14.eglDestroySurface((EGLDisplay) eglCore.display, pbufferSurface);
                pbufferSurface = null;
            }
            eglCore.release();
        }
    }

    @Override
    public final Handler createHandler() {
        return new ReportCollectBlock(this);
    }

    public PhotoThread(GlContext sharedContext, FrameProcessor2 camera, CameraMessageHandler messageHandler, String pathToTemp) {
        super("PhotoThread");
        sharedEglCore = sharedContext;
        this.camera = camera;
        this.messageHandler = messageHandler;
        outputPath = pathToTemp;

        float[] transformM = new float[16];
        displayMatrix = new float[16];
        identityMatrix = new float[16];

        // Create identityMatrix
        Matrix.setIdentityM(identityMatrix, 0);

        // Create displayMatrix
        float[] transform1 = new float[16];
        float[] trans1 = new float[16];
        float[] trans3 = new float[16];
        float[] transform = new float[16];

        // displayMatrix = T(0.5,0.5)·R(0)·S(1,-1,1)·T(-0.5,-0.5), a vertical flip about 0.5: y 0
        // maps to 1, and y 0.25 goes to -0.25, then 0.25, then 0.75.
        float[] scale = new float[16];
        Matrix.setIdentityM(scale, 0);
        Matrix.scaleM(scale, 0, 1.0f, -1.0f, 1.0f);

        Matrix.setIdentityM(trans1, 0);
        Matrix.setIdentityM(trans3, 0);
        Matrix.setIdentityM(transform1, 0);

        Matrix.translateM(trans1, 0, 0.5f, 0.5f, 0.0f);
        Matrix.translateM(trans3, 0, -0.5f, -0.5f, 0.0f);
        // A zero-degree rotation is the identity; another angle here would rotate about the centre
        // as well.
        Matrix.setRotateM(transform1, 0, 0.0f, 0.0f, 0.0f, 1.0f);
        Matrix.multiplyMM(transform, 0, trans1, 0, transform1, 0);
        Matrix.multiplyMM(transformM, 0, transform, 0, scale, 0);
        Matrix.multiplyMM(displayMatrix, 0, transformM, 0, trans3, 0);
    }
}
