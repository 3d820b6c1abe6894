/*
 * Holds the camera preview settings on the caller's side and forwards them to a RenderThread,
 * which its SurfaceCallback creates. Setters update the stored fields first and post messages to
 * the thread's camera handler only when a render thread is running. The stored values are what
 * SurfaceCallback replays to each new render thread after the surface is created.
 */
package com.fenriro.android.sdk.camera;

import app.album.EffectHostCallbacks;
import app.camera2.EditorDependencies;
import app.effects6.CameraConfig;
import app.effects6.MediaSizeCalculator;
import app.effects6.PerformanceClass;
import app.pip.source.FontProvider;
import app.worker.BaseWorkThread;
import camera.CameraCallback;
import camera.CameraFacing;
import camera.CameraSettings;
import camera.ScalingMode;
import camera.VideoRecordingListener;
import playback.PictureInPictureSourceParams;
import pip.PipParamsComposition;

import android.content.Context;
import android.os.Message;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Manages the RenderThread that draws into the camera preview surface.
 */
public final class   RenderController {
  public SurfaceHolder  surfaceHolder;
  public final SurfaceCallback surfaceCallback;

    public final CameraConfig settings;
    public PerformanceClass effectsConfig;
    public final FontProvider eventSource;
    /**
     * When true, SurfaceCallback also sends the preview parameters right after starting a render
     * thread.
     */
    public boolean prepared;
    public String c;
    public String e;
    public final Context context;
    public RenderThread renderThread;

    public float zoom = 1.0f;
    public Size previewSize;
  public boolean mirrored;
  public final EffectHostCallbacks eventSink;
  public CameraFacing cameraFacing;

    public PictureInPictureSourceParams colorMode = PictureInPictureSourceParams.EMPTY;
    public PipParamsComposition qualityMode = PipParamsComposition.DEFAULT;

    /**
     * Sent to the render thread as message 22, split into its high and low 32-bit halves.
     */
    public long startTime;
    public ScalingMode renderEffects;
    public Surface surface;
    public volatile EditorDependencies n;
    public int orientation;
    public final VideoRecordingListener cameraCallback;

/**
   * Constructs the RenderController.
   */
  public RenderController(
          Context context,
          MediaSizeCalculator calculator,
          FontProvider eventSource
  ) {
      renderEffects = ScalingMode.getDefault();
    surfaceCallback = new SurfaceCallback(this);
      cameraCallback = new VideoRecordingListener(this);
      cameraFacing = CameraFacing.BACK;
      mirrored = false;
      eventSink = new EffectHostCallbacks();
    colorMode = PictureInPictureSourceParams.EMPTY;
    qualityMode = PipParamsComposition.DEFAULT;
    startTime = 0L;
    this.context = context;
      this.eventSource = eventSource;
      // The camera config is read once, from the calculator's optimalSize value, and kept in a
      // final field.
      this.settings = (CameraConfig) calculator.optimalSize.getValue();
  }

/**
   * Returns the render thread's camera handler, or null if the thread is not running.
   */
  public final CameraHandler getRenderHandler() {
    // renderHandler is assigned in RenderThread.onReady, so this returns null when no thread
    // exists and also until that thread's onReady has run.
    RenderThread renderThread = this.renderThread;
    if (renderThread != null) {
      return renderThread.renderHandler;
    } else {
      return null;
    }
  }

    public final CameraCallback b() {
        // Unlike getRenderHandler, this returns the render thread's own handler, which
        // SurfaceCallback treats as a RenderHandler, not the camera thread's handler.
        BaseWorkThread th = this.renderThread;
        if (th != null) {
            return (CameraCallback) th.handler;
        }
        return null;
    }

    public final void setFlipped(boolean mirrored) {
        // The flag is stored even with no render thread, so a later thread still gets it through
        // sendPreviewParams. The message carries it as arg1: 1 for true, 0 for false.
        this.mirrored = mirrored;
        CameraHandler renderHandler = getRenderHandler();
        if (renderHandler != null) {
            int value = mirrored ? 1 : 0;
            Message msg = renderHandler.obtainMessage(
                    11,
                    value,
                    0
                                                     );
            renderHandler.sendMessage(msg);
        }

    }

    public final void sendPreviewParams() {
        CameraHandler renderHandler = getRenderHandler();
        if (renderHandler != null) {
            CameraFacing facing = this.cameraFacing;
            int value = this.orientation;
            boolean mirrored = this.mirrored;
            // Any pending message 1 is removed first, so after several quick calls only the newest
            // settings remain queued.
            renderHandler.removeMessages(1);
            renderHandler.sendMessage(renderHandler.obtainMessage(1, new CameraSettings(facing, value, mirrored)));
        }
    }

  public final void setCameraFacing(CameraFacing facing) {
      if (this.cameraFacing != facing) {
          this.cameraFacing = facing;
          // A facing change resets orientation to 0 and queues message 2 before the new settings,
          // so the camera handler receives them in that order. Passing the current facing does
          // nothing.
          orientation = 0;
          CameraHandler r = getRenderHandler();
          if (r != null) {
              r.sendMessage(r.obtainMessage(2));
              this.sendPreviewParams();
          }
      }
  }

    /**
     * Missing from the first commit, written from its caller (ArEffectHandler.stopEffects): the scripts handed to the
     * effect player, kept in order (the effect player is the SDK's native engine, not rebuilt; it runs none).
     */
    public final java.util.List<String> scripts = new java.util.ArrayList<>();

    public final void evalJs(String script) {
        // Scripts are only appended, duplicates included; nothing in this class clears the list.
        scripts.add(script);
    }
}
