/*
 * Relays CameraDevice lifecycle callbacks to the owning Camera2. When a device opens, it is stored
 * on the Camera2, a true flag is sent through the Camera2's event sink, its characteristics are
 * read and a preview session is built. Closed and disconnected devices are just closed through
 * Camera2.closeDevice. Errors and failed reads close the device and post message 1 with a text
 * reason.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;
import android.util.Size;

import camera.CameraMessageHandler;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final Camera2 camera;

    public CameraStateCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        cameraDevice.getId();
        Size size = Camera2.FULL_HD_SIZE;
        Camera2.closeDevice(camera, cameraDevice);
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getId();
        Size size = Camera2.FULL_HD_SIZE;

        Camera2 cam = camera;
        String tag = "CameraFenriro";
        // The device and the opened flag are set before characteristics are read.
        cam.cameraDevice = cameraDevice;
        ((CameraMessageHandler) cam.eventSink).sendBoolean(true);
        try {
            // Characteristics are fetched by the device's id, and readCharacteristics runs before
            // createPreviewSession, so if reading throws, no session is started.
            CameraCharacteristics characteristics = cam.cameraManager.getCameraCharacteristics(cameraDevice.getId());
            cam.readCharacteristics(characteristics);
            Camera2.createPreviewSession(cam);
        } catch (CameraAccessException e) {
            // On CameraAccessException, no preview session is created; the failure is logged,
            // the device is closed and message 1 is sent.
            Log.w(tag, "Cannot read camera characteristics", e);
            Camera2.closeDevice(cam, cameraDevice);
            Handler sink = (CameraMessageHandler) cam.eventSink;
            sink.sendMessage(sink.obtainMessage(1, "Cannot open camera due to some reason"));
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getId();
        Size size = Camera2.FULL_HD_SIZE;
        Camera2.closeDevice(camera, cameraDevice);
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        int UNSET = CameraFormats.UNSET;
        Size size = Camera2.FULL_HD_SIZE;

        Camera2 cam = camera;
        // The error code i is not inspected; every error is reported with the same message 1 and
        // text.
        Camera2.closeDevice(cam, cameraDevice);
        Handler sink = (CameraMessageHandler) cam.eventSink;
        sink.sendMessage(sink.obtainMessage(1, "Cannot open camera due to some reason"));
    }
}
