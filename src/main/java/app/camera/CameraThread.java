/*
 * Runs the camera on its own looper thread. The constructor only stores the context, effect
 * player, renderer relay and preview size; the camera controller is built in onLooperReady, so
 * session stays null until the looper is up. Callers steer the running controller through
 * setRotation and setMirrored, which write its fields under the controller's lock, and through the
 * volatile active flag. onLooperExit stops recording and tears down EGL state when the looper
 * ends.
 */
package app.camera;

import glcore.GlContext;
import app.effects.listener.RendererCallbackRelay;
import app.looper.LooperThread;
import callbacks.CameraCallbackAdapter;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.util.Size;

import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.internal.encoding.m_2;
import com.fenriro.sdk.internal.gl.EglSurfaceBase;
import com.fenriro.sdk.types.FullImageData;

public final class CameraThread extends LooperThread implements handlers.CameraHost {
    public final Context context;
    public final EffectPlayer effectPlayer;
    public final RendererCallbackRelay listener;
    public final Size previewSize;
    /**
     * Assigned on the looper thread in onLooperReady. setMirrored, setRotation and onLooperExit
     * dereference it without a null check, so they throw NullPointerException if called before
     * that.
     */
    public CameraController session;

    public CameraThread(Context context, EffectPlayer effectPlayer, RendererCallbackRelay relay, Size size) {
        super("CameraThread");
        this.context = context;
        this.effectPlayer = effectPlayer;
        this.listener = relay;
        this.previewSize = size;
    }

    @Override
    public Handler createHandler() {
        return new CameraHandler(this);
    }

    @Override
    public void onLooperReady() {
        CameraCallbackAdapter cameraCallbackAdapter = new CameraCallbackAdapter(this.listener);
        // "camera" is the value of Context.CAMERA_SERVICE, so the cast to CameraManager holds.
        CameraManager cameraManager = (CameraManager) this.context.getSystemService("camera");
        this.session = new CameraController(
                this.effectPlayer,
                cameraCallbackAdapter,
                cameraManager,
                this.previewSize);
    }

    // Stops any running recording and releases the EGL context and its window surface.
    @Override
    public void onLooperExit() {
        CameraController controller = this.session;
        m_2 muxer = controller.mediaMuxer;
        if (muxer != null) {
            muxer.stopRecording();
            controller.recording = false;
        }
        GlContext eGLCore = controller.eglCore;
        // The window surface is torn down only inside this branch, so it is left untouched when
        // eglCore is already null.
        if (eGLCore != null) {
            eGLCore.release();
            EglSurfaceBase inputEGLSurface = controller.eglWindow;
            if (inputEGLSurface != null) {
                EGLSurface eGLSurface = inputEGLSurface.b;
                EGLDisplay eGLDisplay = (EGLDisplay) inputEGLSurface.a.display;
                EGL14.eglDestroySurface(eGLDisplay, eGLSurface);
                inputEGLSurface.b = EGL14.EGL_NO_SURFACE;
            }
            // With both fields nulled, a second exit pass skips the whole EGL block.
            controller.eglCore = null;
            controller.eglWindow = null;
        }
    }

    public void setMirrored(boolean z) {
        CameraController controller = this.session;
        // Only the mirrored field changes here; the orientation object, including its mirroring
        // flag, is not rebuilt.
        synchronized (controller.lock) {
            controller.mirrored = z;
        }
    }

    public void setRotation(int i) {
        CameraController controller = this.session;
        synchronized (controller.lock) {
            controller.rotation = i;
            // Rotation and the recomputed orientation are written under the same lock, so a reader
            // holding it never sees them out of step. The mirroring flag is carried over from the
            // previous orientation object.
            int computeOrientation = controller.computeOrientation(controller.sensorOrientation, i);
            FullImageData.Orientation orientation = controller.orientation;
            controller.orientation = new FullImageData.Orientation(computeOrientation, orientation.isRequireMirroring(), 0);
        }
    }

    // Written from the callers (DeferredTask kind 0 switches the thread off while the renderer's rotation and sizes
    // change; the screens stop it, handlers.CameraHost, before they close the camera): whether it hands on frames, and
    // the display rotation.
    public volatile boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setRunning(boolean running) {
        // Both host entry points only forward: setRunning goes to setActive, and
        // setDisplayRotation goes to setRotation.
        setActive(running);
    }

    public void setDisplayRotation(int rotation) {
        setRotation(rotation);
    }
}
