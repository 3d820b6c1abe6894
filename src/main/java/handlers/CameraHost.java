package handlers;

/**
 * Missing from the first commit: the owner of the recorder's camera handler (CameraHandler.getHost), which the
 * recorder screen stops before it asks the handler to close the camera (message 2).
 */
public interface CameraHost {
    void setRunning(boolean running);
}
