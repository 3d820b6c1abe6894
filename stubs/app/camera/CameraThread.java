// Stand-in for the recorder's camera device thread (first-commit app/camera/CameraThread.java stays in pending:
// it drives the camera2 device through the SDK's engine packages). Holds the handler the recorder posts to.
package app.camera;

import android.os.Handler;

public class CameraThread extends Thread implements handlers.CameraHost {
    public Handler handler;
    public boolean running;
    public boolean mirrored;

    @Override
    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }
}
