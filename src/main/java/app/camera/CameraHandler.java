package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Missing from the first commit: the handler of the recorder's camera thread (app.camera.CameraThread makes it on its
 * looper), written from its callers: the renderer sends it 0 when it is torn down (the thread quits), 1 with a
 * CameraConfig (the camera of that facing opens), 10 with the mirroring; the screens send 2 when they stop (the camera
 * closes; the SDK camera's own handler does the same with 0, 1 and 2) and 7 before a photo, 24 when the live host
 * leaves, which are not handled here.
 */
public class CameraHandler extends Handler {
    public final Thread owner;

    public CameraHandler(CameraThread thread) {
        super(Looper.myLooper());
        this.owner = thread;
    }

    /** The thread it serves, as the recorder screen stops it (handlers.CameraHost). */
    public Thread getHost() {
        return owner;
    }

    public Thread getThread() {
        return owner;
    }

    @Override
    public void handleMessage(Message message) {
        CameraThread thread = (CameraThread) owner;
        switch (message.what) {
            case 0:
                thread.quitLooper();
                break;
            case 1:
                CameraConfig config = (CameraConfig) message.obj;
                thread.setActive(true);
                thread.session.openFacing(config.facing == app.modes.CameraFacing.FRONT);
                break;
            case 2:
                thread.session.closeCamera();
                break;
            default:
                break;
        }
    }
}
