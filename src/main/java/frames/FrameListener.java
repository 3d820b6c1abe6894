package frames;

/**
 * Missing from the first commit: the listener of the camera's frames that the recorder screen gives the video SDK's
 * renderer (FenriroRenderer.frameListener), taken from the camera client's listener slot. No caller calls a member. It is the renderer's frame consumer
 * (app.frames.FrameConsumer) under the screens' name.
 */
public interface FrameListener extends app.frames.FrameConsumer {
}
