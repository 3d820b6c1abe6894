package app.gl;

/**
 * Written from its caller (SurfaceCallback kind 1 asks the camera renderer for its render thread and casts it to the
 * render handler): the renderer's GL render thread, through its handler (app.render.RenderHandler).
 */
public interface RenderThreadHandle {
}
