package app.base;

import app.worker.BaseWorkThread;

/**
 * Written from its caller (SurfaceCallback's default kind reads the handler of the editor player's host through it):
 * the work thread that owns a handler, the editor player's render thread (VideoPlayerHandler's worker).
 */
public abstract class HandlerHost extends BaseWorkThread {
    public HandlerHost(String name) {
        super(name);
    }
}
