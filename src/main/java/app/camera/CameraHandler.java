package app.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * Missing from the first commit: the handler of the recorder's camera thread, to which CreateVideoViewModel posts its
 * camera messages (2 on a facing change, 7 before a photo); owner is the thread it serves.
 */
public class CameraHandler extends Handler {
    public final Thread owner;

    public CameraHandler(Looper looper, Thread owner) {
        super(looper);
        this.owner = owner;
    }

    /** The thread it serves, as the recorder screen stops it (handlers.CameraHost). */
    public Thread getHost() {
        return owner;
    }
}
