/*
 * One Function0 with two behaviours chosen by classId, run through the player's ActionDispatcher.
 * Kind 0 draws one renderer frame and presents it with eglSwapBuffers; any other kind logs, tears
 * down the player's EGL environment and sets it to null. Both do nothing when no environment
 * exists, so a repeated teardown is harmless.
 */
package player;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.fenlanex.FenlaNexRenderer;

import app.egl.EglEnvironment;

import kotlin.jvm.internal.Lambda;

public final class ReleaseAction extends Lambda implements Function0 {
    public final int classId;
    public final FenlaNexPlayer player;

    public ReleaseAction(FenlaNexPlayer fenlaNexPlayer, int i) {
        super(0);
        this.classId = i;
        this.player = fenlaNexPlayer;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                FenlaNexPlayer fenlaNexPlayer = this.player;
                EglEnvironment eGLHelper = fenlaNexPlayer.eglEnvironment;

                if (eGLHelper != null) {
                    GL10 gl = eGLHelper.getGl();
                    fenlaNexPlayer.renderer.drawFrame(gl);
                    EGLDisplay display = eGLHelper.getDisplay();
                    EGLSurface surface = eGLHelper.getSurface();
                    // Swapping presents the drawn frame on the environment's EGL surface;
                    // drawFrame alone leaves it unseen.
                    eGLHelper.egl.eglSwapBuffers(display, surface);

                }
                return unit;

            default:
                FenlaNexPlayer fenlaNexPlayer2 = this.player;
                Log.e("FenlaNexPlayer", "onDispose");
                EglEnvironment eGLHelper2 = fenlaNexPlayer2.eglEnvironment;
                if (eGLHelper2 != null) {
                    FenlaNexRenderer fenlaNexRenderer = fenlaNexPlayer2.renderer;
                    fenlaNexRenderer.getClass();
                    Log.e("FenlaNexPlayer", "TransparentVideoRenderer::  onSurfaceDestroyed");
                    EGLSurface eGLSurface = eGLHelper2.getSurface();
                    EGLSurface eGLSurface2 = EGL10.EGL_NO_SURFACE;
                    EGL10 egl10 = eGLHelper2.egl;
                    // A surface that is current must be unbound before it can be destroyed, so the
                    // context is detached first unless the surface is already EGL_NO_SURFACE.
                    if (eGLSurface != eGLSurface2) {
                        egl10.eglMakeCurrent(eGLHelper2.getDisplay(), eGLSurface2, eGLSurface2, EGL10.EGL_NO_CONTEXT);
                        egl10.eglDestroySurface(eGLHelper2.getDisplay(), eGLHelper2.getSurface());
                    }
                    // Context and display are released after the surface, and nulling the field
                    // lets a later SurfaceAvailableAction build a new environment.
                    egl10.eglDestroyContext(eGLHelper2.getDisplay(), (EGLContext) eGLHelper2.context.getValue());
                    egl10.eglTerminate(eGLHelper2.getDisplay());
                    fenlaNexPlayer2.eglEnvironment = null;
                }
                return unit;
        }

    }
}
