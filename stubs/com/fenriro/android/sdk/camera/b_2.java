// Stand-in for the video SDK's camera manager (`b_2` is the name its callers give it; its first-commit form is the
// pending com/fenriro/android/sdk/camera/RenderController.java, same constructor, whose render and camera threads are
// GL and the device: not rebuilt). Written from the calls of CameraSdkHolder, CameraViewModel and ArEffectHandler:
// it keeps the facing, the mic mute, the zoom and the effect URI. No surface is ever created here, so there is no
// render thread: a() and b() answer null as the real getRenderHandler/getSessionHandler do before surfaceCreated,
// and the callers send no messages.
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.os.Handler;

import app.effects6.MediaSizeCalculator;
import app.pip.source.FontProvider;
import camera.CameraCallback;
import camera.CameraFacing;

public final class b_2 {
    public final Context context;
    public final MediaSizeCalculator calculator;
    public final FontProvider eventSource;
    public CameraFacing cameraFacing = CameraFacing.BACK;
    public boolean micMuted;
    /** The zoom level, 0..1000 (CameraViewModel.setZoom). */
    public int r;
    /** The applied effect's URI (ArEffectHandler.applyEffect), null when none. */
    public String e;
    /** The scripts handed to the effect player (evalJs; ArEffectHandler.stopEffects), in order: the engine runs none. */
    public final java.util.List<String> scripts = new java.util.ArrayList<>();
    /** The path CameraViewModel.onCleared hands to the render thread on release; it clears it. */
    public String c;
    /** The camera view model and its application, which the camera's events reach (RenderController.effectsSession). */
    public app.camera2.EditorDependencies n;
    /** The recorded clips' whole length, the render thread's start offset (RenderController.startTime). */
    public long w;
    /** The recording speed (RenderController.speed), which the camera's SetSpeedCoroutine stores. */
    public float speed = 1f;
    /** The effect player provider that ArEffectHandler checks before setting an effect (the second argument). */
    public final MediaSizeCalculator f;
    /** The provider that ArEffectHandler checks before reading an effect's text area (the third argument). */
    public final FontProvider t;

    public b_2(Context context, MediaSizeCalculator calculator, FontProvider eventSource) {
        this.context = context;
        this.calculator = calculator;
        this.eventSource = eventSource;
        this.f = calculator;
        this.t = eventSource;
    }

    /** The render thread's camera handler (RenderController.getRenderHandler): none without a surface. */
    public Handler a() {
        return null;
    }

    /** The render thread's own handler (RenderController.getSessionHandler): none without a surface. */
    public CameraCallback b() {
        return null;
    }

    public void c(boolean muted) {
        this.micMuted = muted;
    }

    /** As RenderController.setCameraFacing: the same facing changes nothing. */
    public void e(CameraFacing facing) {
        this.cameraFacing = facing;
    }

    /** The facing as the camera screen's second form sets it (CameraFragmentAction kind 15): the same as e. */
    public void setFacing(CameraFacing facing) {
        e(facing);
    }

    /** The effect player's evalJs: the stand-in keeps the script. */
    public void evalJs(String script) {
        scripts.add(script);
    }
}
