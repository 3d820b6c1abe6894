package render;

/**
 * Missing from the first commit; written from its caller (OrientationWatcher reads the camera renderer's engine handler
 * as one and casts it to app.render.RenderHandler): the render thread's message queue, which that handler is
 * (app.render.PhotoCallbackListener extends it).
 */
public interface RenderQueue {
}
