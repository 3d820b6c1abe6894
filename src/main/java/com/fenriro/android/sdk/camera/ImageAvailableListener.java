/*
 * Handles one still capture. It takes the newest image from the reader, copies its first plane
 * into a byte array, decodes that as a compressed bitmap and posts it as message 6 on the Camera2
 * event sink, together with the camera's orientation, mirroring and screen orientation. Afterwards
 * the image and the reader are closed, and so is the camera's stillImageReader, so each reader
 * serves a single capture.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Message;
import android.os.Trace;
import android.util.Size;

import camera.CameraMessageHandler;

import com.fenriro.sdk.core.params.FullImageDataParams;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.nio.ByteBuffer;

/**
 * Callback object for {@link ImageReader#setOnImageAvailableListener}.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2 camera;

    public ImageAvailableListener(Camera2 camera) {
        this.camera = camera;
    }

    /**
     * Decodes the captured still image, passes it on and closes the image and readers.
     */
    @Override
    public final void onImageAvailable(ImageReader reader) {
        Size captureSize = Camera2.FULL_HD_SIZE;
        Camera2 camera = this.camera;

        Image image;
        Bitmap bitmap;
        FullImageDataParams data;
        int size;
        byte[] buf;

        Trace.beginSection("CameraThreadIteration");
        image = null;
        try {
            // acquireLatestImage discards any older queued images. If none is available it returns
            // null, the getPlanes call then throws, and the empty catch absorbs it so nothing is
            // posted.
            image = reader.acquireLatestImage();
            Image.Plane[] localPlanes = image.getPlanes();
            ByteBuffer localBuffer = localPlanes[0].getBuffer();
            // remaining() is the byte count of the encoded data in plane 0. decodeByteArray needs
            // an encoded format such as JPEG to produce a bitmap from it.
            size = localBuffer.remaining();
            buf = new byte[size];
            localBuffer.get(buf);

            bitmap = BitmapFactoryInstrumentation.decodeByteArray(buf, 0, size);

            data = new FullImageDataParams(
                    bitmap,
                    camera.cameraOrientation,
                    camera.mirrored,
                    camera.screenOrientation
            );
            Handler sink = (CameraMessageHandler) camera.eventSink;
            Message message = new Message();
            message.obj = data;
            message.what = 6;
            sink.sendMessage(message);
        }
        catch (Exception ignored) {

        } finally {
                if(image != null){
                    try {
                        image.close();
                    } catch (Exception e3) {
                    }
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e3) {
                    }
                }
            }

        // endSection runs on every path because all exceptions above are caught, which keeps the
        // trace section balanced with beginSection.
        Trace.endSection();

        ImageReader imageReader4 = camera.stillImageReader;
        if (imageReader4 != null) {
            try {
                imageReader4.close();
            } catch (Exception e) {}
        }
    }
}
