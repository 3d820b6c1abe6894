/*
 * Provides an image device whose content comes from a caller-supplied Surface and SurfaceTexture,
 * with previews, buffer size and rotation handled in native code through the handle. When the
 * SurfaceTexture reports a new frame on the given handler's thread, native code is told through
 * surfaceUpdated. Frames headed for the app pass through deliverFrame and dispatchFrame to the
 * registered FrameCallback under frameCallbackLock, and setOnFrameCallback tells native code
 * whether a callback is present. invalidate marks the device invalid and drops the callback.
 * Validity and the callback each have their own lock, while the rotation flag, rotation and size
 * setters use the instance monitor.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 *     A device that provides an arbitrary {@link Surface} to put custom
 *     images into the preview.
 * </p>
 * <p>
 *     Custom content is drawn to the input surface that this device provides;
 *     frames become available through the attached {@link SurfaceTexture}.
 * </p>
 * @see ImageDevice
 */
public class SurfaceSource extends ImageDevice {
    /**
     * Counter shared by every instance, so ids stay distinct within the process: the first source
     * gets deviceId 999 and urn surface:999, the next one 1000.
     */
    private static final AtomicInteger userDeviceIndex = new AtomicInteger();
    protected Context context;
    protected boolean shouldRotateOnConfigurationChanges;
    /**
     * Native object this source stands for, passed to every native call below.
     */
    protected long handle;
    private final Handler mainHandler;
    private final String tag;
    private final Object validLock = new Object();
    private final Object frameCallbackLock = new Object();
    private FrameCallback frameCallback;
    private final Handler inputSurfaceHandler;
    private final Descriptor descriptor;
    private SurfaceTexture inputSurfaceTexture;
    private Surface inputSurface;
    private boolean valid;

    public SurfaceSource(Context context, Surface inputSurface, SurfaceTexture inputTexture, Handler inputSurfaceHandler, String tag, long handle) {
        this.handle = handle;
        this.context = context;
        this.tag = tag;
        this.valid = true;
        this.shouldRotateOnConfigurationChanges = false;
        // Built once here and returned as-is by getDescriptor, so the id stays the same for the
        // source's lifetime.
        this.descriptor = generateDescriptor();
        this.mainHandler = new Handler(context.getMainLooper());
        this.inputSurfaceHandler = inputSurfaceHandler;

        // Runs last because it attaches the frame listener to inputSurfaceHandler, which must
        // already be assigned.
        setInputSurface(inputSurface, inputTexture);
    }

    /** Forwards a frame to the given source's frame callback. */
    public static void deliverFrame(SurfaceSource source, float timeNowInSecs, float lastFrameTimeInSecs) {
        source.dispatchFrame(timeNowInSecs, lastFrameTimeInSecs);
    }

    private Descriptor generateDescriptor() {
        Descriptor descriptor = new Descriptor();
        int userDeviceIdx = 999 + userDeviceIndex.getAndIncrement();
        descriptor.deviceId = Integer.toString(userDeviceIdx);
        descriptor.urn = "surface:" + userDeviceIdx;
        descriptor.streams = new Descriptor.StreamType[] {Descriptor.StreamType.IMAGE};
        descriptor.position = Descriptor.Position.UNKNOWN;
        descriptor.friendlyName = "Surface Source";
        descriptor.type = Descriptor.DeviceType.USER_IMAGE;
        return descriptor;
    }

    /**
     * This device does no thread checks, and open has nothing to open, so it always returns 0.
     */
    @Override
    public void setCheckThread(TypedLambda<Boolean> device) {}

    @Override
    public int open() {
        return 0;
    }

    private void dispatchFrame(float timeNowInSecs, float lastFrameTimeInSecs) {
        synchronized (frameCallbackLock) {
            // The callback runs while frameCallbackLock is held, so invalidate or
            // setOnFrameCallback on another thread waits until onFrame returns. Once invalidate
            // returns, no further frames reach the old callback.
            FrameCallback callback = frameCallback;
            if (callback != null) {
                callback.onFrame(new ImageDeviceFrame(timeNowInSecs, lastFrameTimeInSecs));
            }
        }
    }

    private void onFrame(float timeNowInSecs, float lastFrameTimeInSeconds) {
        // Posts to the main looper a SourceDispatch built from this source, both timestamps and
        // the code 2, so the work runs on the main thread instead of the caller's.
        mainHandler.post(new SourceDispatch(this, timeNowInSecs, lastFrameTimeInSeconds, 2));
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public long getHandle() {
        return handle;
    }

    /**
     * Get the surface that represents the size and content of the custom content.
     * @return a {@link Surface} to put your own content on
     */
    public Surface getInputSurface() {
        return inputSurface;
    }

    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget(BroadcastConfiguration.AspectMode aspectMode) {
        // Calling off the main thread only logs a warning, and the native call still proceeds.
        if (Looper.myLooper() != Looper.getMainLooper())
            Logging.w("Calling getPreviewSurfaceView off the main thread.");

        // Native code builds the target from the handle and aspectMode.value, and a null result is
        // turned into a BroadcastException.
        final ImagePreviewSurfaceTarget view = getPreviewSurfaceTarget(handle, context, aspectMode.value);
        if (view != null) {
            return view;
        } else {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
    }

    private native ImagePreviewSurfaceTarget getPreviewSurfaceTarget(long handle, Context context, int aspectMode);

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView(BroadcastConfiguration.AspectMode aspectMode) {
        if (Looper.myLooper() != Looper.getMainLooper())
            Logging.w("Calling getPreviewSurfaceView off the main thread.");

        final ImagePreviewSurfaceView view = getPreviewSurfaceView(handle, context, aspectMode.value);
        if (view != null) {
            return view;
        } else {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
    }

    private native ImagePreviewSurfaceView getPreviewSurfaceView(long handle, Context context, int aspectMode);

    @Override
    public ImagePreviewView getPreviewTextureView(BroadcastConfiguration.AspectMode aspectMode) {
        if (Looper.myLooper() != Looper.getMainLooper())
            Logging.w("Calling getPreviewTextureView off the main thread.");

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Each side is capped at 2048 pixels, so a 1440×3200 display yields a 1440×2048 preview
        // request.
        final int previewWidth = Math.min(displayMetrics.widthPixels, 2048);
        final int previewHeight = Math.min(displayMetrics.heightPixels, 2048);

        final ImagePreviewView view = getPreviewTextureView(handle, context, previewWidth, previewHeight, aspectMode.value);
        if (view != null) {
            return view;
        } else {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
    }

    private native ImagePreviewView getPreviewTextureView(long handle, Context context, int previewWidthPixels, int previewHeightPixels, int aspectMode);

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void invalidate() {
        // Validity and the callback use separate locks, so isValid is not held up by a frame being
        // delivered.
        synchronized (validLock) {
            valid = false;
        }
        synchronized (frameCallbackLock) {
            // After this, dispatchFrame finds no callback and drops frames; the native active hint
            // is not updated here.
            frameCallback = null;
        }
    }

    @Override
    public boolean isValid() {
        synchronized (validLock) {
            return valid;
        }
    }

    @Override
    public synchronized void rotateOnConfigurationChanges(boolean shouldAutomaticallyRotate) {
        this.shouldRotateOnConfigurationChanges = shouldAutomaticallyRotate;
    }

    /**
     * Sets the buffer size of the input surface.
     * @param width new width of the input surface
     * @param height new height of the input surface
     */
    public synchronized void setSize(int width, int height) {
        // Needs a texture already set through setInputSurface. The producer-side buffer is resized
        // first, then native code is given the same width and height.
        inputSurfaceTexture.setDefaultBufferSize(width, height);
        setBufferSize(getHandle(), width, height);
    }

    private native void setBufferSize(long handle, int width, int height);

    public void setInputSurface(Surface surface, SurfaceTexture texture) {
        // The surface is always replaced, but the listener moves only when the texture object
        // changes, so passing the same texture again keeps its existing listener.
        inputSurface = surface;

        if (inputSurfaceTexture != texture) {
            if (inputSurfaceTexture != null) {
                // Detaching the old listener stops frames from the previous texture from reaching
                // native code.
                inputSurfaceTexture.setOnFrameAvailableListener(null);
            }

            inputSurfaceTexture = texture;

            if (inputSurfaceTexture != null) {
                // Each new frame on the texture notifies native code through surfaceUpdated,
                // running on inputSurfaceHandler's thread.
                inputSurfaceTexture.setOnFrameAvailableListener(t -> {
                    // if we've changed surfaces in the meantime, don't signal a frame
                    if (texture == t) {
                        surfaceUpdated(getHandle());
                    }
                }, inputSurfaceHandler);
            }
        }
    }

    @Override
    public void setOnFrameCallback(FrameCallback callback) {
        synchronized (frameCallbackLock) {
            frameCallback = callback;

            // The hint is sent inside the lock, so native code sees active and inactive changes in
            // the same order as the callback changes.
            setFrameCallbackActiveHint(handle, callback != null);
        }
    }

    private native void surfaceUpdated(long handle);

    private native void setFrameCallbackActiveHint(long handle, boolean isActive);

    @Override
    public synchronized boolean willRotateOnConfigurationChanges() {
        return shouldRotateOnConfigurationChanges;
    }

    @Override
    public synchronized void setRotation(float radians) {
        // The angle goes straight to native code, and nothing is stored on the Java side.
        setHandsetRotation(getHandle(), radians);
    }

    private native void setHandsetRotation(long handle, float radians);
}
