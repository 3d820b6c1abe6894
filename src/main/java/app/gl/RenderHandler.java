package app.gl;

import android.os.Handler;
import android.os.Looper;

/**
 * Written from its caller (SurfaceCallback kind 1 sends the release (3) and a wait task (25) to it): the handler of
 * the camera renderer's GL render thread. The renderer is a stand-in with no render thread, so none is made.
 */
public class RenderHandler extends Handler implements RenderThreadHandle {
    public RenderHandler(Looper looper) {
        super(looper);
    }
}
