// Stand-in for the video SDK's camera manager (`b_2` is the name its callers give it; its first-commit form is the
// pending com/fenriro/android/sdk/camera/RenderController.java, same constructor, whose render thread is GL: not
// rebuilt). Written from the calls of CameraSdkHolder, CameraViewModel and ArEffectHandler: it keeps the facing, the
// mic mute, the zoom and the effect URI. Its surface callback does what the render thread's start and stop do for the
// camera (RenderThread.onReady, SurfaceCallback, RenderThread.quitLooper): on surfaceCreated it starts the first
// commit's CameraThread (Camera2 on Robolectric's CameraManager) with the render thread's EGL context and sends it the
// preview params (message 1); on surfaceDestroyed it stops the preview and quits it. The render thread's own handler
// (a RenderHandler: GL) is a plain keeper of what it is sent. Without a surface a()/b() answer null, as the real
// getRenderHandler/getSessionHandler do before surfaceCreated.
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import app.effects6.CameraConfig;
import camera.CameraMessageHandler;
import camera.CameraSettings;
import camera.LatchHolder;
import camera.ScalingMode;
import camera.VideoRecordingListener;
import glcore.GlContext;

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

    /** The camera events' listener (RenderController.cameraCallback), held here: the message handler holds it weakly. */
    public final VideoRecordingListener cameraCallback = new VideoRecordingListener(this);

    public b_2(Context context, MediaSizeCalculator calculator, FontProvider eventSource) {
        this.context = context;
        this.calculator = calculator;
        this.eventSource = eventSource;
        this.f = calculator;
        this.t = eventSource;
    }

    /** The render thread's EGL context, its camera thread and that thread's handler, while a surface exists. */
    public GlContext eglCore;
    public CameraThread cameraThread;
    public CameraHandler cameraHandler;
    /** The render thread's own handler's stand-in, while a surface exists. */
    public RenderSink renderSink;
    public SurfaceHolder surfaceHolder;

    /** The preview surface's callback (RenderController.surfaceCallback): the camera runs while the surface exists. */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            startCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The render thread's viewport (message 2): GL, not rebuilt.
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            stopCamera();
        }
    };

    /** RenderThread.onReady's camera half: the camera thread shares the render thread's context; then the params go. */
    void startCamera() {
        if (cameraThread != null) {
            return;
        }
        CameraConfig settings = (CameraConfig) calculator.optimalSize.getValue();
        Size previewSize = ((com.fenriro.sdk.core.effects.CameraFrameRenderer) settings).size;
        eglCore = new GlContext(null, 3);
        renderSink = new RenderSink();
        cameraThread = new CameraThread(eglCore, new CameraMessageHandler(cameraCallback), renderSink,
                context, settings, previewSize, calculator.mediaResolutionProvider.performanceClass, ScalingMode.getDefault());
        cameraHandler = (CameraHandler) cameraThread.startAndGetHandler();
        sendPreviewParams();
    }

    /** RenderController.sendPreviewParams: the facing, the zoom level and the flash, the latest only. */
    void sendPreviewParams() {
        if (cameraHandler != null) {
            cameraHandler.removeMessages(1);
            cameraHandler.sendMessage(cameraHandler.obtainMessage(1, new CameraSettings(cameraFacing, r, false)));
        }
    }

    /** RenderThread.quitLooper's camera half: the preview stops, the camera thread quits and its context goes. */
    void stopCamera() {
        if (cameraThread == null) {
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        cameraHandler.sendMessage(cameraHandler.obtainMessage(2));
        cameraHandler.sendMessage(cameraHandler.obtainMessage(0, new LatchHolder(latch)));
        try {
            latch.await();
            cameraThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException("join was interrupted", e);
        }
        eglCore.release();
        cameraThread = null;
        cameraHandler = null;
        renderSink = null;
    }

    /** The render thread's camera handler (RenderController.getRenderHandler): none without a surface. */
    public Handler a() {
        return cameraHandler;
    }

    /** The render thread's own handler (RenderController.getSessionHandler): none without a surface. */
    public CameraCallback b() {
        return renderSink;
    }

    /**
     * The render thread's handler (RenderHandler, GL): it keeps the last message of each kind it is sent (4, a
     * camera frame's time; 8, a recording's start; 14, a photo; 25, the PiP volume ...) and counts the frames.
     */
    public static final class RenderSink extends Handler implements CameraCallback {
        public final java.util.Map<Integer, Object> last = new java.util.concurrent.ConcurrentHashMap<>();
        public volatile int frames;

        RenderSink() {
            super(Looper.getMainLooper());
        }

        @Override
        public void onResult(File file, long timestamp, Exception exception) {
            sendMessage(obtainMessage(10, file));
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 4) {
                frames++;
            }
            last.put(message.what, message.obj != null ? message.obj : message.arg1);
        }
    }

    public void c(boolean muted) {
        this.micMuted = muted;
    }

    /** As RenderController.setCameraFacing: the same facing changes nothing; a new one restarts the camera at zoom 0. */
    public void e(CameraFacing facing) {
        if (this.cameraFacing != facing) {
            this.cameraFacing = facing;
            r = 0;
            if (cameraHandler != null) {
                cameraHandler.sendMessage(cameraHandler.obtainMessage(2));
                sendPreviewParams();
            }
        }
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
