/*
 * Drives an effect player with two looper threads: a camera thread built with the player and the
 * maximum size, and a render thread built with the player and the preview size, both reached
 * through their handlers. The static initialize must run before any instance is built, and the
 * constructor throws otherwise. onSurfaceCreated sends the surface to the render handler and opens
 * the camera, and onSurfaceChanged sends the size. doFrame then posts itself again on each vsync
 * and sends a frame-time message to the render handler at most once per 30 ms. finalize or release
 * ends both threads, and makeThreads rebuilds any that are missing.
 */
package app.effects.listener;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.effect_player.EffectPlayerConfiguration;
import com.fenriro.sdk.recognizer.UtilityManager;
import com.fenriro.sdk.utils.ContextProvider;
import com.fenriro.sdk.utils.HardwareClass;

import java.util.ArrayList;
import java.util.Arrays;

import app.camera.CameraConfig;
import app.camera.CameraHandler;
import app.camera.CameraThread;
import app.camera2.SurfaceCallback;
import app.frames.FrameConsumer;
import app.looper.LooperThread;
import app.modes.CameraFacing;
import app.render.PhotoCallbackListener;
import app.render.RenderHandler;
import app.render.RenderThread;
import app.util3.CommonUtils;
import app.video3.VideoQuality;

final public class FenriroRenderer implements Choreographer.FrameCallback, app.camera.FenriroManager {

    private static final String TAG = "fenriro_sdk";

    static {
        // Loads the native library when the class is first loaded, so it is in place before
        // initialize or the constructor makes SDK calls.
        System.loadLibrary("fenriro");
    }

    public FrameConsumer frameConsumer;
    public CameraThread processingThread;
    public final EffectManager effectManager;
    /**
     * The surface callback is built over this renderer, and surfaceCallback below exposes the same
     * object.
     */
    public final SurfaceCallback weakOwner = new SurfaceCallback(this);
    public RenderThread rendererThread;

    public final EffectPlayer effectPlayer;
    /**
     * The maximum video size for the device's hardware class; getPreviewSize swaps its sides for
     * rotated displays.
     */
    public final Size maxSize;
    public CameraFacing cameraFacing = CameraFacing.FRONT;
    public boolean mirrored = true;
    public float intensity = 1f;
    public int cameraRotation = 0;

    public boolean active = true;

    /**
     * Guards the four size fields that setSurfaceSize writes together.
     */
    public final Object lock = new Object();
    public int surfaceWidth = 1;
    public int surfaceHeight = 1;
    public int outputWidth = 1;
    public int outputHeight = 1;
    public SurfaceHolder surfaceHolder;
    public Surface surface;
    public final WindowManager windowManager;
    /**
     * Zero means no frame-time message has been sent yet, so the first doFrame always sends one.
     */
    public long lastFrameTimeNs;
    public OrientationWatcher orientationListener;
    public int rotationDegrees;

    /**
     * Also serves as the initialized flag: it is non-null once initialize has run, and the
     * constructor checks it.
     */
    public static ArrayList<String> resourcePaths;

    /**
     * Only the first call has any effect; later calls return at once, even when they pass another
     * token or other paths.
     */
    public static void initialize(Context context, String token, String... paths) {
        if (resourcePaths != null) {
            return;
        }
        resourcePaths = new ArrayList<>(Arrays.asList(paths));
        ContextProvider.setContext(context);
        UtilityManager.initialize(resourcePaths, token.trim());
    }

    public FenriroRenderer(Context context) {
        if (resourcePaths == null) {
            throw new IllegalStateException("You must call `initialize` before an instance creation");
        }

        final HardwareClass hardwareClass = UtilityManager.getHardwareClass();
        Log.i(TAG, CommonUtils.formatLogMessage("Hardware class is " + hardwareClass));
        // maxSize must be set before getPreviewSize, which reads it.
        maxSize = VideoQuality.getForHardwareClass(hardwareClass).getMaxSize();
        // windowManager is not assigned yet, so getDisplayRotation returns ROTATION_0 and this
        // size is maxSize with its sides unswapped (1280x720 stays 1280x720 whatever the
        // orientation).
        final Size previewSize = getPreviewSize();

        final EffectPlayerConfiguration c = EffectPlayerConfiguration.create(previewSize.getWidth(), previewSize.getHeight());
        // The player must exist before the manager, and before both threads that take it.
        effectPlayer = EffectPlayer.create(c);
        effectManager = effectPlayer.effectManager();
        player = effectPlayer;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final RendererCallbackRelay callbacks = new RendererCallbackRelay(this);
        this.callbacks = callbacks;
        this.context = context;
        processingThread = new CameraThread(context, effectPlayer, callbacks, maxSize);
        processingThread.getHandler();
        rendererThread = new RenderThread(effectPlayer, previewSize, callbacks);
        rendererThread.getHandler();
        recorder = rendererThread;

        // Nothing has set the watcher yet at this point, so the constructor always creates one.
        if (orientationListener == null) {
            orientationListener = new OrientationWatcher(this, context);
        }
        orientationListener.enable();
        // Pushes the default mirroring (true) to the camera handler as message 10.
        setMirrored(mirrored);
        // The Surface rotation constant (0 to 3) times 90 gives degrees: ROTATION_90, which is 1,
        // gives 90.
        rotationDegrees = getDisplayRotation() * 90;
    }

    /**
     * Returns null once the render thread is gone, after finalize or release; every caller here
     * checks for null before sending.
     */
    public final PhotoCallbackListener getEngineHandler() {
        LooperThread looperThread = rendererThread;
        if (looperThread == null) return null;
        else {
            return (PhotoCallbackListener) looperThread.handler;
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        final PhotoCallbackListener listener = getEngineHandler();
        if (listener != null) {
            // 30_000_000 ns is 30 ms; with 60 Hz vsync (about 16.7 ms apart), ticks go out at 0,
            // 33.3 and 66.7 ms, which is about every second frame.
            if (lastFrameTimeNs == 0 || frameTimeNanos - lastFrameTimeNs >= 30_000_000) {
                lastFrameTimeNs = frameTimeNanos;
                final Handler handler = (RenderHandler) listener;
                // The 64-bit frame time is split across two ints: the high 32 bits go in arg1 and
                // the low 32 bits in arg2.
                handler.sendMessage(handler.obtainMessage(4, (int) (frameTimeNanos >> 32), (int) frameTimeNanos));
            }
            // Posting again keeps the callbacks coming; the post sits inside the null check, so
            // they stop once the render handler is gone.
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /**
     * Sends the size to the render handler as message 2, then, under the lock, records both sizes
     * and queues a DeferredTask as message 25.
     */
    public void setSurfaceSize(int width, int height) {
        final PhotoCallbackListener listener = getEngineHandler();
        if (listener != null) {
            final Handler handler = (RenderHandler) listener;
            handler.sendMessage(handler.obtainMessage(2, width, height));
        }

        synchronized (lock) {
            // The output size follows the current rotation: with maxSize 1280x720 and ROTATION_90,
            // output becomes 720x1280.
            final Size size = getPreviewSize();
            surfaceWidth = width;
            surfaceHeight = height;
            outputWidth = size.getWidth();
            outputHeight = size.getHeight();
            final DeferredTask request = new DeferredTask(0, this, true);
            final Handler future = (RenderHandler) getEngineHandler();
            if (future != null) {
                future.sendMessage(future.obtainMessage(25, request));
            }
        }
    }

    /**
     * The threads are built first, so a renderer that was released can take a new surface; a null
     * or invalid surface only logs a warning and starts no frame callbacks.
     */
    public void sendSurface() {
        makeThreads();
        if (surface == null || !surface.isValid()) {
            CommonUtils.logWarning("FenriroSdkManager", "Invalid surface");
        }
        else {
            final PhotoCallbackListener listener = getEngineHandler();
            if (listener != null) {
                final Handler handler = (RenderHandler) listener;
                handler.sendMessage(handler.obtainMessage(1, surface));
            }
            Choreographer.getInstance().postFrameCallback(this);

        }
    }

    /**
     * Returns a Surface.ROTATION_* constant, not degrees, and ROTATION_0 while windowManager is
     * null.
     */
    public final int getDisplayRotation() {
        if (windowManager != null) {
            return windowManager.getDefaultDisplay().getRotation();
        } else {
            return Surface.ROTATION_0;
        }
    }

    /**
     * Swaps width and height for ROTATION_90 and ROTATION_270: 1280x720 becomes 720x1280, while
     * ROTATION_0 and ROTATION_180 keep 1280x720.
     */
    public final Size getPreviewSize() {
        final int rotation = getDisplayRotation();
        Size size;

        if (rotation == Surface.ROTATION_90 || getDisplayRotation() == Surface.ROTATION_270) {
            size = new Size(maxSize.getHeight(), maxSize.getWidth());
        } else {
            size = new Size(maxSize.getWidth(), maxSize.getHeight());
        }

        return size;
    }

    /**
     * Takes a snapshot of facing, intensity, the display rotation and mirroring into a
     * CameraConfig sent as message 1; nothing is sent when there is no camera thread or handler.
     */
    public void sendCameraConfig() {
        CameraThread camera = processingThread;
        final CameraHandler cameraHandler = camera != null ? (CameraHandler) camera.handler : null;
        if (cameraHandler != null) {
            final CameraFacing facing = cameraFacing;
            float intensity = this.intensity;
            int rotation = getDisplayRotation();
            boolean mirrored = this.mirrored;
            CameraThread cameraThread = (CameraThread) cameraHandler.getThread();
            // The handler's thread gets setMirrored(true) before the message goes out, while the
            // renderer's own mirrored value travels in the config.
            if (cameraThread != null) cameraThread.setMirrored(true);
            final CameraConfig config = new CameraConfig();
            config.facing = facing;
            config.intensity = intensity;
            config.rotation = rotation;
            config.mirrored = mirrored;
            config.restartRequired = false;
            cameraHandler.sendMessage(cameraHandler.obtainMessage(1, config));
        }
    }

    /**
     * The field is stored even when there is no camera handler, so a later sendCameraConfig still
     * carries the value.
     */
    public void setMirrored(boolean value) {
        this.mirrored = value;
        CameraThread thread = processingThread;
        Handler handler = thread != null ? (CameraHandler) thread.handler : null;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(10, value ? 1 : 0, 0));
        }
    }

    @Override
    public final void finalize() throws Throwable {
        CameraThread thread = processingThread;
        final CameraHandler looper = thread != null ? (CameraHandler) thread.handler : null;
        if (looper != null) {
            CameraThread cameraThread = (CameraThread) looper.getThread();
            cameraThread.setMirrored(false);
            looper.sendMessage(looper.obtainMessage(0));
        }
        Thread processing = processingThread;
        if (processing != null) {
            try { processing.join(); } catch (InterruptedException ignored) { }
            processingThread = null;
        }

        PhotoCallbackListener future = getEngineHandler();
        if (future != null) {
            final Handler handler = (RenderHandler) future;
            handler.sendMessage(handler.obtainMessage(0));
        }
        Thread renderer = rendererThread;
        if (renderer != null) {
            try { renderer.join(); } catch (InterruptedException ignored) { }
            rendererThread = null;
        }
        super.finalize();
    }

    // Written from the callers (the recorder, the live host and go-live screens, SurfaceCallback kind 1), which name
    // these members of the renderer: the effect player, the render thread, the camera thread's handler, the frame
    // listener and the surface's callback and events.

    /** The effect player (its playback is paused and resumed with the screens). */
    public EffectPlayer player;

    /** The recording thread: the render thread, whose handler takes the recording messages. */
    public RenderThread recorder;

    /** The surface callback that the screens add to their preview's holder (kind 1 over this renderer). */
    public final SurfaceHolder.Callback surfaceCallback = weakOwner;

    /**
     * The relay reads frameConsumer each time it delivers photos and video info, and null stops
     * delivery.
     */
    public void setFrameListener(frames.FrameListener listener) {
        frameConsumer = listener;
    }

    /**
     * The cast fails if frameConsumer, a public field, holds a consumer that is not a
     * FrameListener.
     */
    public frames.FrameListener getFrameListener() {
        return (frames.FrameListener) frameConsumer;
    }

    /**
     * Null when there is no render thread.
     */
    public RenderHandler renderHandler() {
        return (RenderHandler) getEngineHandler();
    }

    /**
     * Null when there is no camera thread.
     */
    public Handler cameraHandler() {
        CameraThread thread = processingThread;
        return thread != null ? thread.handler : null;
    }

    public CameraThread getCameraThread() {
        return processingThread;
    }

    /** The render thread, through its handler (SurfaceCallback sends it the release). */
    public app.gl.RenderThreadHandle getRenderThread() {
        return getEngineHandler();
    }

    /** The renderer's callback relay and context, with which startCamera makes a camera thread again. */
    public RendererCallbackRelay callbacks;
    public Context context;

    /**
     * Opens the camera: the camera thread is sent the renderer's facing, intensity, rotation and mirroring. A camera
     * thread that the screen destroyed (CreateVideoViewModel.destroyCamera) is made again first, as the constructor makes it.
     */
    public void startCamera() {
        // The threads come first so that sendCameraConfig finds a handler to send to.
        makeThreads();
        sendCameraConfig();
    }

    /** The camera and render threads made again, as the constructor makes them, where a screen ended them. */
    void makeThreads() {
        // Rebuilds only the threads that are missing; by now windowManager is set, so the preview
        // size follows the real rotation.
        if (processingThread == null) {
            processingThread = new CameraThread(context, effectPlayer, callbacks, maxSize);
            processingThread.getHandler();
        }
        if (rendererThread == null) {
            rendererThread = new RenderThread(effectPlayer, getPreviewSize(), callbacks);
            rendererThread.getHandler();
            // recorder is kept pointing at the current render thread.
            recorder = rendererThread;
        }
    }

    /**
     * Ends the camera and render threads as the renderer's own teardown (finalize) does: called when the screen's view
     * model goes (CreateVideoViewModel.onCleared), since the renderer itself lives as long as the app's graph.
     */
    public void release() {
        // Calls the teardown directly and swallows its exceptions; sendSurface or startCamera
        // later rebuilds the threads through makeThreads.
        try {
            finalize();
        } catch (Throwable ignored) {
        }
        // A thread that already died takes no quit message; either way the renderer holds no threads now.
        processingThread = null;
        rendererThread = null;
        recorder = null;
    }

    /** The preview surface is there: the render thread is given it and the camera is opened. */
    public void onSurfaceCreated() {
        // The surface reaches the render thread before the camera is opened.
        sendSurface();
        startCamera();
    }

    public void onSurfaceChanged(int width, int height) {
        setSurfaceSize(width, height);
    }
}
