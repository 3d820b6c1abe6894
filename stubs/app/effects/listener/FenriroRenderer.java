// Stand-in for the video SDK's camera renderer FenriroRenderer (the first-commit app/effects/listener/FenriroRenderer.java
// stays in pending: it loads the native library `fenriro` and needs the engine packages effect_player, internal.gl,
// types, recognizer and the camera and render threads built on them). As the real one, it can only be made after
// initialize (which AppViewModel.initFenriroToken calls with the config's token). initialize stands in for the SDK's
// native token check: it asks the licence (the licence stand-in always refuses) and throws when refused, so no
// renderer is made. It keeps facing, mirroring and intensity and hands the render handler to the recorder.
// No camera frames, no rendering.
package app.effects.listener;

import android.content.Context;
import android.os.Looper;

import com.fenriro.sdk.effect_player.EffectManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.camera.CameraThread;
import app.camera.FenriroManager;
import app.modes.CameraFacing;
import app.render.RenderHandler;

public final class FenriroRenderer implements FenriroManager {
    public static ArrayList<String> resourcePaths;

    public CameraThread processingThread;
    public final EffectManager effectManager = new EffectManager();
    public CameraFacing cameraFacing = CameraFacing.FRONT;
    public boolean mirrored = true;
    public float intensity = 1f;
    private final RenderHandler renderHandler;

    public static void initialize(Context context, String token, String... paths) {
        if (resourcePaths != null) {
            return;
        }
        token.trim();
        if (!Boolean.TRUE.equals(app.license.LicenseReporter.isLicenseValid())) {
            throw new IllegalStateException("video SDK licence refused");
        }
        resourcePaths = new ArrayList<>(Arrays.asList(paths));
    }

    public FenriroRenderer(Context context) {
        if (resourcePaths == null) {
            throw new IllegalStateException("You must call `initialize` before an instance creation");
        }
        renderHandler = new RenderHandler(Looper.getMainLooper());
    }

    public RenderHandler renderHandler() {
        return renderHandler;
    }

    public void setMirrored(boolean value) {
        mirrored = value;
    }

    public void sendCameraConfig() {
    }
}
