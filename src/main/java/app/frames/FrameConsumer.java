package app.frames;

/**
 * Missing from the first commit; written from its callers (FenriroRenderer.frameConsumer, RendererCallbackRelay): the
 * consumer of what the camera renderer makes (a recorded clip, a photo), which the relay hands each result.
 */
public interface FrameConsumer {
}
