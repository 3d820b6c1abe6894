/*
 * Receives each camera image from an ImageReader, converts its timestamp to the System.nanoTime
 * timebase and hands the frame to the renderer. On the first frame it posts messages 10 and 13 to
 * the event sink. Every frame posts its timestamp as message 4 to the render sink, and once per
 * second the frame count goes out as message 7. If reading a frame throws
 * UnsupportedOperationException while the format is RGBA, the camera switches to YUV_420_888 and
 * restarts the preview.
 */
package com.fenriro.android.sdk.camera;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;

import camera.CameraCallback;
import camera.CameraEventSink;
import camera.CameraMessageHandler;
import camera.DeviceInfo;
import app.effects6.CameraConfig;
import app.events.MultiHolder;

import com.fenriro.sdk.core.effects.CameraFrameRenderer;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;

import java.util.concurrent.TimeUnit;

public final class CameraFrameListener implements ImageReader.OnImageAvailableListener {

    public final DeviceInfo frameHolder;
    public final CameraCallback renderSink;
    public final CameraEventSink eventSink;
    public final boolean yuvPlanar;
    public final CameraOrientation orientation;
    public final boolean mirrored;
    public final int sensorOrientation;
    public final CameraOwner captureCallback;
    public final CameraConfig effectsProcessor;
    /**
     * True until the first image has been reported; only a new listener starts it at true again.
     */
    public boolean firstFrame = true;
    /**
     * frameCount counts frames since lastSecond last changed. lastSecond holds the
     * elapsed-realtime second modulo 60.
     */
    public int frameCount;
    public int lastSecond;
    /**
     * 0 means not yet computed. The value is set from the first image and then reused for every
     * later frame; a computed result of exactly 0 is computed again on the next frame.
     */
    public long timeOffsetNanos;

    public CameraFrameListener(DeviceInfo frameHolder, CameraCallback renderSink, CameraEventSink eventSink, boolean yuvPlanar, CameraOrientation orientation, boolean mirrored, int sensorOrientation, CameraOwner captureCallback, CameraConfig effectsProcessor, Size resolution) {
        this.eventSink = eventSink;
        this.yuvPlanar = yuvPlanar;
        this.orientation = orientation;
        this.mirrored = mirrored;
        this.sensorOrientation = sensorOrientation;
        this.captureCallback = captureCallback;
        this.effectsProcessor = effectsProcessor;
        this.frameHolder = frameHolder;
        this.renderSink = renderSink;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        long start = System.nanoTime();
        long startSystemTime = SystemClock.elapsedRealtimeNanos();
        Trace.beginSection("CameraThreadIteration");

        // acquireLatestImage drops older queued images and returns null when none is ready.
        // Try-with-resources closes the image when this block exits, including when it throws.
        try (Image image = reader.acquireLatestImage()) {
            if (image != null) {
                // firstFrame is cleared once messages 10 and 13 have been sent.
                if (firstFrame) {
                    // The first image is wrapped and stored before its description is sent as
                    // message 10.
                    frameHolder.previewImage = new MultiHolder(image);
                    String frameHolderDescription = frameHolder.toString();
                    Handler eventHandler = (CameraMessageHandler) eventSink;
                    Message message = new Message();
                    message.obj = frameHolderDescription;
                    message.what = 10;
                    eventHandler.sendMessage(message);
                    Handler previewHandler = (CameraMessageHandler) eventSink;
                    previewHandler.sendMessage(previewHandler.obtainMessage(13));
                    firstFrame = false;
                }

                // Frame timestamp
                //
                // Convert Camera2 timestamp (reported by Image#getTimestamp) from
                // monotonic timesource of camera sensor to monotonic timebase of the system
                // (used by System#nanoTime).
                final long cameraTimestamp = image.getTimestamp();
                if (timeOffsetNanos == 0) {
                    // The offset between System clock and camera service clock.
                    final long offset = startSystemTime - cameraTimestamp;
                    // An offset outside (0, 1 s) is ignored, leaving only the nanoTime difference.
                    // Example: start = 5_000_000_000, startSystemTime = 5_200_000_000,
                    // cameraTimestamp = 4_900_000_000 give offset 300_000_000, so timeOffsetNanos
                    // = 100_000_000 + 300_000_000 = 400_000_000.
                    timeOffsetNanos = start - cameraTimestamp + (offset > 0 && offset < TimeUnit.SECONDS.toNanos(1) ? offset : 0);
                }
                final long frameTimestamp = cameraTimestamp + timeOffsetNanos;

                //Set camera timestamp to renderer
                Handler timestampHandler = (Handler) renderSink;
                // The 64-bit timestamp is split into its high 32 bits in arg1 and low 32 bits in
                // arg2. To rebuild it, the receiver combines (hi << 32) | (lo & 0xffffffffL).
                timestampHandler.sendMessage(timestampHandler.obtainMessage(4, (int) (frameTimestamp >> 32), (int) frameTimestamp));

                // Only planar YUV images with at least three planes go to Camera2.processFrame,
                // together with the Y, U and V buffers and their strides, while the image is still
                // open. After this block, uploadFrame receives every image, with sensor
                // orientation 2 mapped to 90 degrees and any other value to 0.
                if (yuvPlanar && image.getPlanes().length >= 3) {
                    Image.Plane planeY = image.getPlanes()[0];
                    Image.Plane planeU = image.getPlanes()[1];
                    Image.Plane planeV = image.getPlanes()[2];
                    Camera2.processFrame(image.getWidth(), image.getHeight(), planeY.getBuffer(), planeU.getBuffer(), planeV.getBuffer(), planeY.getRowStride(), planeU.getRowStride(), planeV.getRowStride(), planeY.getPixelStride(), planeU.getPixelStride(), planeV.getPixelStride());
                }
                ((CameraFrameRenderer) effectsProcessor).uploadFrame(new FullImageDataParams(image, orientation, mirrored, sensorOrientation == 2 ? 90 : 0), frameTimestamp);
            }
        } catch (UnsupportedOperationException e) {
            // The camera is reached through the owner callback. The format switch happens only
            // while the format is 1, so a failure in format 35 does not restart the camera.
            CameraOwner deviceCallback = this.captureCallback;
            // RGBA frames are not supported: reopen the camera with YUV_420_888
            if (Camera2.imageFormat == 1) {
                Camera2.imageFormat = 35;
                Camera2 failedCamera = deviceCallback.camera;
                failedCamera.saveFallbackFormat();
                failedCamera.stopPreview();
                failedCamera.setCameraFacing(failedCamera.cameraFacing);
            }
        } catch (Exception e) {
            // Any other error is logged and the frame is dropped; the FPS counting below still
            // runs.
            Size unused = Camera2.DEFAULT_PREVIEW_SIZE;
            Log.e("CameraFrameListener", "Frame processing failed", e);
        }

        Trace.endSection();
        long finish = SystemClock.elapsedRealtimeNanos();
        // Example: finish at 125.4 s gives 125 % 60 = 5. When that differs from lastSecond, the
        // frames counted since the last change are posted as message 7 and the count restarts.
        int time = (int) (finish / TimeUnit.SECONDS.toNanos(1) % 60);
        if (time != lastSecond) {
            Handler fpsHandler = (CameraMessageHandler) eventSink;
            fpsHandler.sendMessage(fpsHandler.obtainMessage(7, frameCount, 0));
            lastSecond = time;
            frameCount = 0;
        }

        // Incremented after the reset, so the frame that opens a new second counts toward that
        // second.
        frameCount++;
    }
}
