/*
 * Singleton. stopProcessing treats it as active, so it marks the upload Canceled.
 */
package app.captions4;

public final class TranscribeStateNotFound extends TranscribeState {
    public static final TranscribeStateNotFound INSTANCE = new TranscribeStateNotFound();

    @Override
    public String toString() {
        return "TranscribeState.NotFound";
    }

}
