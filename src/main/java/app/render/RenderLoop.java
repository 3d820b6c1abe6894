package app.render;

/**
 * The camera render thread's frame loop as its callers (the live host's surface) stop it (nowhere in the first
 * commit; written from them): setActive sends the render handler message 12 (frame processing on) or 11 (off).
 */
public class RenderLoop {
    public final RenderHandler handler;
    public boolean active = true;

    public RenderLoop(RenderHandler handler) {
        this.handler = handler;
    }

    public void setActive(boolean active) {
        this.active = active;
        handler.sendMessage(handler.obtainMessage(active ? 12 : 11));
    }
}
