package app.capture.config;

/**
 * Missing from the first commit: the app's own recorder's state (CreateVideoViewModel.recordingState), with the
 * constants that its switch map and CreateVideoFragment name.
 */
public enum RecordingState {
    IDLE,
    RECORDING,
    PAUSE,
    FINISH,
    TAKING_PHOTO;
}
