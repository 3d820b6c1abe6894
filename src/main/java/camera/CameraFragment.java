package camera;

/**
 * Missing from the first commit: the recording listener that CameraMessageHandler's recording events
 * reach (VideoRecordingListener implements it), written from its callers: a recording started or finished.
 */
public interface CameraFragment extends ListenerHolder {
    void onRecordingChanged(boolean started);
}
