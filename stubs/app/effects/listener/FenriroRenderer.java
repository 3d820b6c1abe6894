// Stand-in for the video SDK's camera renderer FenriroRenderer (the first-commit app/effects/listener/FenriroRenderer.java
// stays in pending: it loads the native library `fenriro` and needs the engine packages effect_player, internal.gl,
// types, recognizer and the camera and render threads built on them). As the real one, it can only be made after
// initialize (which AppViewModel.initFenriroToken calls with the config's token). initialize stands in for the SDK's
// native token check: it asks the licence (the licence stand-in always refuses) and throws when refused, so no
// renderer is made. It keeps facing, mirroring and intensity and hands the render handler to the recorder.
// The surface's creation starts the camera thread stand-in, which opens the camera device through the project's
// CameraController (Robolectric's CameraManager serves it). No camera frames, no rendering: the recorder screen's surface, surface callback, frame listener and the effect
// player's pause/play are kept and do nothing. Its render thread is the first commit's app.render.RenderThread over
// the effect player stand-in (com.fenriro.sdk.effect_player.EffectPlayer); the first-commit callback relay
// (RendererCallbackRelay) stays in pending, so the renderer keeps what the render thread tells it (Callbacks).
package app.effects.listener;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.fenriro.sdk.effect_player.EffectManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.camera.CameraThread;
import app.camera.FenriroManager;
import app.modes.CameraFacing;
import app.render.RenderHandler;

public final class FenriroRenderer implements FenriroManager, android.view.Choreographer.FrameCallback {
    public static ArrayList<String> resourcePaths;

    public CameraThread processingThread;
    public final EffectManager effectManager = new EffectManager();
    public CameraFacing cameraFacing = CameraFacing.FRONT;
    public boolean mirrored = true;
    public float intensity = 1f;
    public frames.FrameListener frameListener;
    public SurfaceHolder surfaceHolder;
    public Surface surface;
    /** The recorder surface's callback: the first commit's app.camera2.SurfaceCallback (kind 1) over this renderer. */
    public final SurfaceHolder.Callback surfaceCallback = new app.camera2.SurfaceCallback(this);
    public final Player player = new Player();
    /** The recording thread (its handler is the render handler while it records); none without the engine. */
    public CameraThread recorder;
    /** Whether the host screen asked for the camera (startCamera); the stand-in opens no device. */
    public boolean cameraStarted;
    private final RenderHandler renderHandler;
    public final com.fenriro.sdk.effect_player.EffectPlayer effectPlayer =
            com.fenriro.sdk.effect_player.EffectPlayer.create(com.fenriro.sdk.effect_player.EffectPlayerConfiguration.create(720, 1280));
    public final Callbacks callbacks = new Callbacks();
    public final app.render.RenderThread rendererThread;
    private final Context context;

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
        rendererThread = new app.render.RenderThread(effectPlayer, new android.util.Size(720, 1280), callbacks);
        renderHandler = (RenderHandler) rendererThread.getHandler();
        this.context = context.getApplicationContext();
    }

    public RenderHandler renderHandler() {
        return renderHandler;
    }

    public void setMirrored(boolean value) {
        mirrored = value;
    }

    public void sendCameraConfig() {
    }

    public CameraThread getCameraThread() {
        return processingThread;
    }

    /** As the SDK's renderer does, starts the camera thread (once) for the renderer's facing at 720x1280. */
    public void onSurfaceCreated() {
        if (processingThread != null) {
            return;
        }
        processingThread = new CameraThread();
        processingThread.handler = new app.camera.CameraHandler(Looper.getMainLooper(), processingThread);
        processingThread.openCamera(context, cameraFacing == CameraFacing.FRONT, new android.util.Size(720, 1280));
    }

    /** The preview's size and surface are handed to the render thread in the SDK; here they are only kept. */
    public int surfaceWidth;
    public int surfaceHeight;

    /** The surface's size (SurfaceCallback kind 1): kept, as setSurfaceSize does. */
    public void onSurfaceChanged(int width, int height) {
        setSurfaceSize(width, height);
    }

    /** The renderer's GL render thread (SurfaceCallback kind 1 releases it when the surface goes): none here. */
    public app.gl.RenderThreadHandle getRenderThread() {
        return null;
    }

    /** The Choreographer's frame (the SDK renders one per frame): nothing is drawn. */
    @Override
    public void doFrame(long frameTimeNanos) {
    }

    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void sendSurface() {
    }

    public void startCamera() {
        cameraStarted = true;
    }

    /** The camera thread's handler, when a camera thread runs. */
    public android.os.Handler cameraHandler() {
        return processingThread != null ? processingThread.handler : null;
    }

    /** The SDK's effect player: its playback is paused and resumed with the recorder screen. */
    public static final class Player {
        public boolean playing;

        public void playbackPause() {
            playing = false;
        }

        public void playbackPlay() {
            playing = true;
        }
    }

    /** What the render thread tells the renderer (the first-commit relay's calls): kept. */
    public static final class Callbacks implements com.fenriro.sdk.internal.encoding.n_2 {
        public boolean recordingStarted;
        public boolean recordingStopped;
        public android.graphics.Bitmap photo;
        public android.graphics.Bitmap image;
        public app.video3.RecordedVideoInfo video;

        @Override public void a(com.fenriro.sdk.types.Data data) { }
        @Override public void b(android.graphics.Bitmap bitmap) { image = bitmap; }
        @Override public void c(android.graphics.Bitmap bitmap) { image = bitmap; }
        @Override public void d() { recordingStarted = true; }
        @Override public void e() { recordingStopped = true; }
        @Override public void f(app.video3.RecordedVideoInfo info) { video = info; }
        @Override public void g() { }
        @Override public void h(android.graphics.Bitmap bitmap) { photo = bitmap; }
        @Override public void i(android.graphics.Bitmap bitmap) { image = bitmap; }
    }
}
