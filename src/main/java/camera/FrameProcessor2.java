package camera;

/**
 * Missing from the first commit, written from its callers: the render thread's own handler as the camera
 * events' handler and the photo thread hold it (CameraMessageHandler reads RenderController.b() as
 * one, PhotoThread keeps the RenderHandler under it). CameraCallback extends it.
 */
public interface FrameProcessor2 {
}
