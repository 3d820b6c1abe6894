package camera;

import android.os.Message;

/**
 * Missing from the first commit: where Camera2 sends its events (CameraMessageHandler implements it),
 * written from Camera2's calls: a message, and the camera's opened flag.
 */
public interface CameraEventSink {
    boolean sendMessage(Message message);

    void sendBoolean(boolean opened);
}
