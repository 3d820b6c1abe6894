package app.timeline2;

/**
 * Missing from the first commit: VoiceRecordingButton's callback (its clicks and its animator listener call it).
 * The editor's VoiceRecordingStarter implements only startRecording, so stopRecording has a body here.
 */
public interface Callback {

    void startRecording();

    default void stopRecording() {
    }
}
