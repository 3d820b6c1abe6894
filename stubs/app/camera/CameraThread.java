// Stand-in for the recorder's camera device thread (first-commit app/camera/CameraThread.java stays in pending:
// it drives the camera2 device through the SDK's engine packages). Holds the handler the recorder posts to; as the
// first-commit thread does on its looper, it makes the project's CameraController, which opens the device that
// CameraManager serves (no frames are rendered: the GL and encoder side is the engine's).
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import handlers.CameraCallbackAdapter;

public class CameraThread extends Thread implements handlers.CameraHost {
    public Handler handler;
    public boolean running;
    public boolean mirrored;
    public CameraController session;

    @Override
    public void setRunning(boolean running) {
        this.running = running;
        // Stopping the thread closes the device (the controller's device callback clears it).
        if (!running && session != null && session.cameraDevice != null) {
            session.cameraDevice.close();
        }
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /** Opens the camera of the given facing (else the first one) at the preview size; none when the device has no camera. */
    public void openCamera(Context context, boolean front, Size previewSize) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            String id = ids[0];
            int wanted = front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            for (String candidate : ids) {
                Integer facing = manager.getCameraCharacteristics(candidate).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) {
                    id = candidate;
                    break;
                }
            }
            running = true;
            session = new CameraController(new CameraCallbackAdapter(Looper.myLooper()), manager, previewSize);
            session.openCamera(id);
        } catch (CameraAccessException e) {
            app.util3.CommonUtils.logWtf(e);
        }
    }
}
