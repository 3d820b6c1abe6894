/*
 * Singleton. When stopProcessing meets it, the upload is marked Canceled before the transcription
 * resets.
 */
package app.captions4;

public final class TranscribeStateInProgress extends TranscribeState {
    public static final TranscribeStateInProgress INSTANCE = new TranscribeStateInProgress();

    @Override
    public String toString() {
        return "TranscribeState.InProgress";
    }

}
