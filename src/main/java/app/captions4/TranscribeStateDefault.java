/*
 * Singleton initial transcription state. uploadAudio and stopProcessing reset to it, and it
 * compares by identity.
 */
package app.captions4;

public final class TranscribeStateDefault extends TranscribeState {
    public static final TranscribeStateDefault INSTANCE = new TranscribeStateDefault();

    @Override
    public String toString() {
        return "TranscribeState.Default";
    }

}
