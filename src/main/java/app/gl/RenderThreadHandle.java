package app.gl;

/**
 * Written from its caller (SurfaceCallback kind 1 asks the camera renderer for its render thread and casts it to
 * app.gl.RenderHandler): the renderer's GL render thread, through its handler.
 */
public interface RenderThreadHandle {
}
