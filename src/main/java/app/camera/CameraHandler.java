package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.modes.CameraFacing;
import app.util3.CommonUtils;

/**
 * Missing from the first commit: the handler of the recorder's camera thread (the first commit's CameraThread makes
 * it on its looper), written from its callers: message 1 opens the camera of the CameraConfig's facing (else the
 * first one), 2 closes it (on a facing change and when the surface goes), 10 sets the mirroring (arg1), 0 closes it
 * and quits the thread. The recorder screen stops the camera's running state through its host (handlers.CameraHost).
 */
public class CameraHandler extends Handler {
    public final Thread owner;

    public CameraHandler(Looper looper, Thread owner) {
        super(looper);
        this.owner = owner;
    }

    public CameraHandler(CameraThread thread) {
        this(Looper.myLooper(), thread);
    }

    /** The thread it serves. */
    public Thread getThread() {
        return owner;
    }

    /** The camera's running state, as the recorder screen stops it (handlers.CameraHost). */
    public Object getHost() {
        return (handlers.CameraHost) running -> {
            CameraController controller = ((CameraThread) owner).session;
            if (controller != null) {
                controller.running = running;
            }
        };
    }

    @Override
    public void handleMessage(Message message) {
        CameraThread thread = (CameraThread) owner;
        CameraController controller = thread.session;
        switch (message.what) {
            case 0:
                close(controller);
                thread.quitLooper();
                break;
            case 1:
                open(controller, (CameraConfig) message.obj);
                break;
            case 2:
                close(controller);
                break;
            case 10:
                thread.setMirrored(message.arg1 == 1);
                break;
            default:
                break;
        }
    }

    private static void open(CameraController controller, CameraConfig config) {
        try {
            String[] ids = controller.cameraManager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            String id = ids[0];
            int wanted = config.facing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            for (String candidate : ids) {
                Integer facing = controller.cameraManager.getCameraCharacteristics(candidate).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) {
                    id = candidate;
                    break;
                }
            }
            controller.running = true;
            controller.openCamera(id);
        } catch (CameraAccessException e) {
            CommonUtils.logWtf(e);
        }
    }

    private static void close(CameraController controller) {
        if (controller.cameraDevice != null) {
            controller.cameraDevice.close();
        }
    }
}
