/*
 * Recorder callback serving one of two owners chosen by the constructor. With an EffectManager
 * (kind 2), c logs when no effect is current. With a CameraController (kind 0), f clears the
 * controller's rendering state when it receives the recorded video info. Every other callback
 * method is empty. In each switch, kind picks the branch and target is cast to the matching type.
 */
package app.camera;

import android.graphics.Bitmap;

import app.session.ui.StringBuilderUtils;
import app.util3.CommonUtils;
import app.video3.RecordedVideoInfo;

import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.internal.encoding.RecorderCallback;
import com.fenriro.sdk.types.Data;

import java.lang.ref.Reference;

public final class RenderCallback implements RecorderCallback {
    /**
     * 0 means target is a CameraController and 2 means an EffectManager. The switches test only
     * for 0, so any nonzero kind takes the EffectManager branch.
     */
    public final int kind;
    public final Object target;

    public RenderCallback(EffectManager effectManager) {
        this.kind = 2;
        this.target = effectManager;
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void a(Data data) {
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void b(Bitmap bitmap) {
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void c(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Only a missing current effect is logged. Otherwise the bitmap is left alone.
                if (((EffectManager) this.target).current() == null) {
                    CommonUtils.logError("RenderThread", "There is no active (empty or not empty) effect.");
                    return;
                }
                return;
        }
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void d() {
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void e() {
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void f(RecordedVideoInfo recordedVideoInfo) {
        switch (this.kind) {
            case 0:
                ((CameraController) this.target).running = false;
                com.fenriro.sdk.internal.gl.WindowSurface currentRenderer = ((CameraController) this.target).renderer;
                if (currentRenderer != null) {
                    currentRenderer.d();
                    ((CameraController) this.target).renderer = null;
                }
                ((CameraController) this.target).surface = null;
                Reference reference = ((CameraController) this.target).surfaceReference;
                if (reference != null) {
                    StringBuilderUtils.throwIfNonNull(reference.get());
                }
                ((CameraController) this.target).surfaceReference = null;
                return;
            default:
                return;
        }
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void g() {
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void h(Bitmap bitmap) {
    }

    @Override // com.fenriro.sdk.internal.encoding.RecorderCallback
    public final void i(Bitmap bitmap) {
    }

    public RenderCallback(CameraController cameraController) {
        this.kind = 0;
        this.target = cameraController;
    }
}
