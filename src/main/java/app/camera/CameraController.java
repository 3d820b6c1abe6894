package app.camera;

import android.annotation.SuppressLint;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.Collections;

import app.util3.CommonUtils;
import handlers.CameraCallbackAdapter;

/**
 * Missing from the first commit: the recorder's Camera2 controller, written from its callbacks in this
 * package (CameraDeviceCallback, CameraSessionCallback, CaptureResultCallback, PhotoCaptureSessionCallback). It opens
 * the device that CameraManager serves on the calling looper, keeps a repeating preview request into its image reader
 * (sessionState 1 while it runs), takes a still into a JPEG reader (the first commit's ImageProcessingListener posts it
 * to the handler as message 3, with the sensor's orientation; the preview then resumes: finishFrame), and posts
 * failures to its handler as message 1.
 */
public class CameraController {
    public final CameraHandlerInterface handler;
    public final CameraManager cameraManager;
    public final Handler backgroundHandler;
    public final ImageReader imageReader;
    public final ImageReader photoReader;
    public final CameraCaptureSession.CaptureCallback repeatingCallback = new CaptureResultCallback(this);
    public final CameraCaptureSession.CaptureCallback photoCallback = new CaptureResultCallback(this, 0);
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder requestBuilder;
    public int sessionState;
    public Float pendingZoom;
    /** The orientation of the camera's frames (sensor and display rotation, with the mirroring). */
    public com.fenriro.sdk.types.FullImageData.Orientation orientation = new com.fenriro.sdk.types.FullImageData.Orientation(0, false, 0);
    public int sensorOrientation;
    /** The display rotation (0..3) and the mirroring that the camera thread sets under the lock. */
    public int rotation;
    public boolean mirrored;
    public final Object lock = new Object();
    /** The first commit's camera thread form: its effect player and the recording it stops and the EGL it releases on exit. */
    public com.fenriro.sdk.effect_player.EffectPlayer effectPlayer;
    public com.fenriro.sdk.internal.encoding.m_2 mediaMuxer;
    public boolean recording;
    public glcore.GlContext eglCore;
    public com.fenriro.sdk.internal.gl.EglSurfaceBase eglWindow;
    /** The engine's recording state and window (the first commit's RenderCallback kind 0 clears them when a video is recorded). */
    public boolean running;
    public com.fenriro.sdk.internal.gl.WindowSurface renderer;
    public android.view.Surface surface;
    public java.lang.ref.Reference surfaceReference;

    public CameraController(CameraHandlerInterface handler, CameraManager cameraManager, Size previewSize) {
        this.handler = handler;
        this.cameraManager = cameraManager;
        this.backgroundHandler = new Handler(Looper.myLooper());
        this.imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
        this.photoReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 1);
        this.imageReader.setOnImageAvailableListener(new TracedImageListener(this), backgroundHandler);
        this.photoReader.setOnImageAvailableListener(new ImageProcessingListener(this), backgroundHandler);
    }

    /** The first commit's camera thread makes it over the renderer's effect player (onLooperReady). */
    public CameraController(com.fenriro.sdk.effect_player.EffectPlayer effectPlayer, CameraHandlerInterface handler, CameraManager cameraManager, Size previewSize) {
        this(handler, cameraManager, previewSize);
        this.effectPlayer = effectPlayer;
    }

    /** The frames' rotation for a display rotation (0..3): the sensor's, less the display's. */
    public int computeOrientation(int sensorOrientation, int rotation) {
        return (sensorOrientation - rotation * 90 + 360) % 360;
    }

    /** Opens the camera of the given facing (else the first one); none when the device has no camera. */
    public void openFacing(boolean front) {
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            String id = ids[0];
            int wanted = front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            for (String candidate : ids) {
                Integer facing = cameraManager.getCameraCharacteristics(candidate).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) {
                    id = candidate;
                    break;
                }
            }
            openCamera(id);
        } catch (CameraAccessException e) {
            CommonUtils.logWtf(e);
        }
    }

    /** Closes the device (its callback clears it). */
    public void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
        }
    }

    /** A still's image is handled: the preview session, which the still's session replaced, starts again. */
    public void finishFrame() {
        if (sessionState == 2) {
            startPreview();
        }
    }

    /**
     * A preview frame (TracedImageListener, once per frame): the SDK's engine hands it to its renderer, which is not
     * rebuilt; the frame is taken and let go, so the reader's two images stay free for the next ones.
     */
    public static void processImage(CameraController controller, ImageReader reader) {
        android.media.Image image = reader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }

    @SuppressLint("MissingPermission")
    public void openCamera(String id) {
        cameraId = id;
        try {
            Integer sensorOrientation = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_ORIENTATION);
            this.sensorOrientation = sensorOrientation != null ? sensorOrientation : 0;
            synchronized (lock) {
                orientation = new com.fenriro.sdk.types.FullImageData.Orientation(computeOrientation(this.sensorOrientation, rotation), mirrored, 0);
            }
            cameraManager.openCamera(id, new CameraDeviceCallback(this), backgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            CommonUtils.logWtf(e);
            reportError("openCamera", false);
        }
    }

    public static void handleDeviceClosed(CameraController controller, CameraDevice device) {
        if (controller.cameraDevice == device) {
            controller.cameraDevice = null;
            controller.captureSession = null;
            controller.sessionState = 0;
        }
        device.close();
    }

    public void startPreview() {
        CameraDevice device = cameraDevice;
        if (device == null) {
            return;
        }
        try {
            requestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(imageReader.getSurface());
            sessionState = 1;
            device.createCaptureSession(Collections.singletonList(imageReader.getSurface()), new CameraSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException e) {
            CommonUtils.logWtf(e);
            reportError("startPreview", true);
        }
    }

    public void takePhoto() {
        CameraDevice device = cameraDevice;
        if (device == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(photoReader.getSurface());
            sessionState = 2;
            device.createCaptureSession(Collections.singletonList(photoReader.getSurface()), new PhotoCaptureSessionCallback(this, builder), backgroundHandler);
        } catch (CameraAccessException e) {
            CommonUtils.logWtf(e);
            reportError("takePhoto", true);
        }
    }

    /** A zoom asked for before the session runs is kept in pendingZoom; the session callback applies it. */
    public void applyZoom(float zoom) {
        CameraCaptureSession session = captureSession;
        if (session == null || requestBuilder == null) {
            pendingZoom = zoom;
            return;
        }
        pendingZoom = null;
        try {
            Rect active = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (active != null && zoom >= 1f) {
                int w = (int) (active.width() / zoom), h = (int) (active.height() / zoom);
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION,
                        new Rect(active.centerX() - w / 2, active.centerY() - h / 2, active.centerX() + w / 2, active.centerY() + h / 2));
            }
            session.setRepeatingRequest(requestBuilder.build(), repeatingCallback, backgroundHandler);
        } catch (CameraAccessException | IllegalArgumentException e) {
            CommonUtils.logWtf(e);
        }
    }

    /** Posts the failure to the handler (message 1, a Throwable); with close, the device is closed too. */
    public void reportError(String where, boolean close) {
        if (close && cameraDevice != null) {
            cameraDevice.close();
        }
        Handler h = (CameraCallbackAdapter) handler;
        h.sendMessage(h.obtainMessage(1, new RuntimeException(where).fillInStackTrace()));
    }
}
