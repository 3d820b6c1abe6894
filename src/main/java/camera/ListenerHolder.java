package camera;

/**
 * Missing from the first commit, written from its caller (RenderThread.renderExtTexture reads the recording
 * handler's listener as one, then as the VideoRecordingListener it is): the camera events' listener.
 */
public interface ListenerHolder {
}
