package app.timeline2;

/**
 * Missing from the first commit: VoiceRecordingButton's callback (its clicks and its animator listener call it).
 */
public interface Callback {

    void startRecording();

    void stopRecording();
}
