/*
 * Dispatches control messages, by code, to the Camera2 owned by CameraThread. The codes cover
 * shutdown (0), applying settings and reopening (1), stopping the preview (2, 6), zoom (8), still
 * photo (10), flash (11), tap to focus (12), frame readiness (14) and FPS mode (15). Codes 3, 7
 * and 9 are accepted and ignored, and any other code throws. Most handlers change fields on the
 * camera first and only then build and send a new request, so the request picks up the new values.
 * When getWorker returns null, the message is only logged.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Message;
import android.util.Log;

import camera.CameraFacing;
import camera.CameraMessageHandler;
import camera.CameraSettings;
import camera.LatchHolder;
import camera.MessageSource;
import camera.ScalingMode;
import camera.TapFocusEvent;
import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

import java.util.Collections;

public final class CameraHandler extends WeakHandler {
    public CameraHandler(BaseWorkThread workThread) {
        super(workThread);
    }

    @Override
    public void handleMessage(Message message) {
        MessageSource source = (MessageSource) getWorker();
        if (source != null) {
            switch(message.what) {
                case 0:
                    // The sender waits on holder.latch; the count-down comes after quitLooper, so
                    // the waiter resumes only once the loop has been told to quit.
                    LatchHolder holder = (LatchHolder) message.obj;
                    ((CameraThread) source).quitLooper();
                    holder.latch.countDown();
                    break;
                case 1:
                    CameraSettings settings = (CameraSettings) message.obj;
                    // The CameraSettings fields are read as this code uses them: settings gives
                    // the facing, orientation gives the zoom level and mirrored gives the flash
                    // flag.
                    CameraFacing newCameraFacing = settings.settings;
                    ((Camera2) ((CameraThread) source).camera).zoomLevel = settings.orientation;
                    Camera2 camera = (Camera2) ((CameraThread) source).camera;
                    camera.cameraFacing = newCameraFacing;
                    camera.flashEnabled = settings.mirrored;
                    Float maxZoom = camera.maxDigitalZoom;
                    // Zoom levels run from 0 to 1000 and map linearly onto 1.0 to maxDigitalZoom.
                    // Example: a max of 4.0 and level 500 give 1 + 3 * 500 / 1000 = 2.5. With no
                    // known max, the factor is 1.0.
                    camera.cropRegion = camera.computeCropRegion(maxZoom != null ? 1.0F + (maxZoom - 1.0F) * settings.orientation / 1000.0F : 1.0F);
                    camera.aeRegion = null;
                    // Called last, after facing, zoom, flash, crop and region are all set, so the
                    // reopened camera sees the updated fields.
                    camera.setCameraFacing(camera.cameraFacing);
                    break;
                case 2:
                    Camera2 cameraPreviewToCapture = (Camera2) ((CameraThread) source).camera;
                    cameraPreviewToCapture.stopPreview();
                    // NONE records that no camera is open; cases 1, 11 and 10's error path read
                    // the facing to reopen or decide.
                    cameraPreviewToCapture.cameraFacing = CameraFacing.NONE;
                    break;
                case 3:
                    break;
                case 6:
                    Camera2 cameraCaptureToPreview = (Camera2) ((CameraThread) source).camera;
                    cameraCaptureToPreview.stopPreview();
                    cameraCaptureToPreview.cameraFacing = CameraFacing.NONE;
                    break;
                case 7:
                    break;
                case 8:
                    int newZoom = message.arg1;
                    Camera2 camera2 = (Camera2) ((CameraThread) source).camera;
                    camera2.zoomLevel = newZoom;
                    Float zoomCoeff = null;
                    if (camera2.maxDigitalZoom != null) {
                        // Same 0 to 1000 mapping as case 1, but here null is passed to
                        // computeCropRegion when no max zoom is known.
                        zoomCoeff = 1.0F + (camera2.maxDigitalZoom - 1.0F) * (float)newZoom / 1000.0F;
                    }
                    camera2.aeRegion = null;
                    camera2.cropRegion = camera2.computeCropRegion(zoomCoeff);
                    CaptureRequest.Builder builder = camera2.createRequestBuilder((Integer) null);
                    if (builder != null) {
                        camera2.sendCaptureRequest(true, builder, camera2.sessionCallback);
                    }
                    break;
                case 9:
                    break;
                case 10:
                    Camera2 camera2ForPhoto = (Camera2) ((CameraThread) source).camera;

                    try {
                        // Stops the repeating preview before a new photo session replaces the
                        // current one.
                        camera2ForPhoto.captureSession.stopRepeating();
                        if (camera2ForPhoto.stillImageReader != null) {
                            try {
                                // Any earlier reader is closed first, and errors from closing it
                                // are ignored so the new capture can proceed.
                                camera2ForPhoto.stillImageReader.close();
                            } catch (Exception ignored) {
                            }
                        }

                        // JPEG reader at the current output size holding at most 2 images;
                        // ImageAvailableListener receives the photo. A null handler means the
                        // listener runs on the calling thread's looper.
                        camera2ForPhoto.stillImageReader = ImageReader.newInstance(camera2ForPhoto.outputSize.getWidth(), camera2ForPhoto.outputSize.getHeight(), ImageFormat.JPEG, 2);
                        camera2ForPhoto.stillImageReader.setOnImageAvailableListener(new ImageAvailableListener(camera2ForPhoto), null);
                        CaptureRequest.Builder requestBuilder = camera2ForPhoto.cameraDevice.createCaptureRequest(2);

                        // The crop is set only when zoom is possible and the crop differs from the
                        // full active array, so an unzoomed photo keeps the default crop.
                        if (camera2ForPhoto.maxDigitalZoom != null && camera2ForPhoto.maxDigitalZoom > 1.0F && camera2ForPhoto.activeArraySize != null) {
                            if (camera2ForPhoto.cropRegion != null && !camera2ForPhoto.activeArraySize.equals(camera2ForPhoto.cropRegion)) {
                                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, camera2ForPhoto.cropRegion);
                            }
                        }

                        if (camera2ForPhoto.flashEnabled) {
                            // Flash is applied as torch mode on this request when flashEnabled is
                            // set.
                            requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                        }

                        requestBuilder.addTarget(camera2ForPhoto.stillImageReader.getSurface());
                        // The new session has only the JPEG surface. The capture itself is issued
                        // from PhotoSessionCallback.onConfigured once the session is ready, on
                        // camera2ForPhoto.handler.
                        camera2ForPhoto.cameraDevice.createCaptureSession(Collections.singletonList(camera2ForPhoto.stillImageReader.getSurface()), new PhotoSessionCallback(camera2ForPhoto, requestBuilder), camera2ForPhoto.handler);
                    } catch (Exception e) {
                        // Any exception in the sequence above, including a null session or device,
                        // lands here and is reported as message 1.
                        Log.e("CameraHandler", "Photo capture failed", e);
                        CameraMessageHandler photoErrorSink = (CameraMessageHandler) camera2ForPhoto.eventSink;
                        photoErrorSink.sendMessage(photoErrorSink.obtainMessage(1, "Cannot take photo"));
                        // The preview is restarted with the same facing so the camera keeps a
                        // working session.
                        camera2ForPhoto.stopPreview();
                        camera2ForPhoto.setCameraFacing(camera2ForPhoto.cameraFacing);
                    }
                    break;
                case 11:
                    // Any arg1 above 0 turns the flag on; 0 or a negative value turns it off.
                    boolean on = message.arg1 > 0;
                    Camera2 camera2ForFlash = (Camera2) ((CameraThread) source).camera;
                    camera2ForFlash.flashEnabled = on;
                    // Only the back camera acts on the change at once; for other facings only the
                    // flag is stored, to be read by later requests such as the photo in case 10.
                    if (camera2ForFlash.cameraFacing == CameraFacing.BACK) {
                        if (camera2ForFlash.captureSession != null) {
                            CaptureRequest.Builder flashBuilder = camera2ForFlash.createRequestBuilder((Integer) null);
                            if (flashBuilder != null) {
                                camera2ForFlash.sendCaptureRequest(true, flashBuilder, camera2ForFlash.sessionCallback);
                            }
                        } else {
                            // With no session yet, the preview is restarted on the same facing so
                            // a session is opened.
                            camera2ForFlash.stopPreview();
                            camera2ForFlash.setCameraFacing(camera2ForFlash.cameraFacing);
                        }
                    }
                    break;
                case 12:
                    TapFocusEvent point = (TapFocusEvent) message.obj;
                    // Screen coordinates are turned into sensor fractions: the tap's y over height
                    // becomes the horizontal fraction, reversed for non-back facings, and (width −
                    // x) / width becomes the vertical one. Example, back camera, tap at x 300, y
                    // 400 on width 1080, height 1920: previewX = 400 / 1920 ≈ 0.208 and previewY =
                    // 780 / 1080 ≈ 0.722.
                    float boxW = point.x;
                    float boxH = point.y;
                    Camera2 cameraForFocus = (Camera2) ((CameraThread) source).camera;
                    float previewX;
                    float previewY;
                    if (cameraForFocus.cameraFacing == CameraFacing.BACK) {
                        previewX = boxH / (float) point.height;
                    } else {
                        previewX = (float) point.height - boxH;
                        float scaleX = point.height;
                        previewX /= scaleX;
                    }
                    float scaleY = point.width;
                    previewY = (scaleY - boxW) / scaleY;

                    // The box is placed inside the current crop, so it follows zoom, and falls
                    // back to the full active array. If both are null, aeRegion becomes null.
                    Rect baseRect = cameraForFocus.cropRegion != null ? cameraForFocus.cropRegion : cameraForFocus.activeArraySize;
                    Rect aeRect = null;
                    if (baseRect != null) {
                        int baseW = baseRect.width();
                        int baseH = baseRect.height();
                        int centerX = baseRect.left + Math.round((float)baseW * previewX);
                        int centerY = baseRect.top + Math.round((float)baseH * previewY);
                        // The box is a tenth of the base width and a tenth of the base height
                        // times 16/9. Example: a 4000x3000 base gives a width of 400 and a height
                        // of round(300 * 16 / 9) = 533.
                        int focusWidthPx = Math.round((float)baseW / 10.0F);
                        int focusHeightPx = Math.round((float)baseH / 10.0F * 16.0F / 9.0F);
                        // Clamping shifts the box back inside the base rect while keeping its
                        // size, first against the left and right edges, then the top and bottom.
                        int leftPx = centerX - focusWidthPx / 2;
                        if (leftPx < baseRect.left) {
                            leftPx = baseRect.left;
                        }

                        if (leftPx + focusWidthPx > baseRect.right) {
                            leftPx = baseRect.right - focusWidthPx;
                        }

                        int topPx = centerY - focusHeightPx / 2;
                        if (topPx < baseRect.top) {
                            topPx = baseRect.top;
                        }

                        if (topPx + focusHeightPx > baseRect.bottom) {
                            topPx = baseRect.bottom - focusHeightPx;
                        }

                        aeRect = new Rect(leftPx, topPx, leftPx + focusWidthPx, topPx + focusHeightPx);
                    }

                    cameraForFocus.aeRegion = aeRect;
                    // Three requests go out in this order: one built with null on the session
                    // callback, one built with 0 watched by a new AutoFocusRetryCallback, then one
                    // built with 1 sent with false.
                    CaptureRequest.Builder focusBuilder = cameraForFocus.createRequestBuilder((Integer) null);
                    if (focusBuilder != null) {
                        cameraForFocus.sendCaptureRequest(true, focusBuilder, cameraForFocus.sessionCallback);
                    }

                    CaptureRequest.Builder autoFocusBuilder = cameraForFocus.createRequestBuilder(0);
                    if (autoFocusBuilder != null) {
                        // A fresh callback per tap starts its timers and its retry flag over.
                        cameraForFocus.sendCaptureRequest(true, autoFocusBuilder, new AutoFocusRetryCallback(cameraForFocus));
                    }

                    CaptureRequest.Builder noiseReductionBuilder = cameraForFocus.createRequestBuilder(1);
                    if (noiseReductionBuilder != null) {
                        cameraForFocus.sendCaptureRequest(false, noiseReductionBuilder, cameraForFocus.sessionCallback);
                    }
                    break;
                case 14:
                    // Only arg1 == 1 sets frameReady; any other value clears it, which lets
                    // AutoFocusRetryCallback's timeout retry run again.
                    boolean frameReadyValue = message.arg1 == 1;
                    ((Camera2) ((CameraThread) source).camera).frameReady = frameReadyValue;
                    break;
                case 15:
                    ScalingMode newPerformanceMode = (ScalingMode) message.obj;
                    Camera2 cameraForMode = (Camera2) ((CameraThread) source).camera;
                    newPerformanceMode.name();
                    cameraForMode.fpsMode = newPerformanceMode;
                    // As with zoom, aeRegion is cleared before the request is rebuilt for the new
                    // mode.
                    cameraForMode.aeRegion = null;
                    CaptureRequest.Builder performanceBuilder = cameraForMode.createRequestBuilder((Integer) null);
                    if (performanceBuilder != null) {
                        cameraForMode.sendCaptureRequest(true, performanceBuilder, cameraForMode.sessionCallback);
                    }
                    break;
                default:
                    // Unknown codes throw on the camera thread instead of being dropped.
                    throw new RuntimeException("unknown message " + message.what);
            }
        } else {
            Log.w("CameraHandler", "Empty camera thread");
        }
    }
}
