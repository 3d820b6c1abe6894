package app.render;

/**
 * The listener that app.photo's PhotoThread tells of a finished photo (nowhere in the first commit; the first
 * commit's RenderHandler implements it, and PhotoHandler casts it to that handler): no member is called. It is the
 * camera renderer's engine handler (FenriroRenderer.getEngineHandler), which OrientationWatcher reads as the render
 * queue and SurfaceCallback as the render thread's handle.
 */
public interface PhotoCallbackListener extends render.RenderQueue, app.gl.RenderThreadHandle {
}
