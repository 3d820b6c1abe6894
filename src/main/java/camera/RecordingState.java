/*
 * Three recording phases: idle, pending, and in progress.
 */
package camera;

public enum RecordingState {
    NO_RECORDING,
    RECORD_PENDING,
    RECORD_IN_PROGRESS;
}
