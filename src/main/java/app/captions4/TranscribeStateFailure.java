/*
 * Singleton. When it is current, stopProcessing logs an error and leaves the upload state
 * unchanged.
 */
package app.captions4;

public final class TranscribeStateFailure extends TranscribeState {
    public static final TranscribeStateFailure INSTANCE = new TranscribeStateFailure();

    @Override
    public String toString() {
        return "TranscribeState.Failure";
    }

}
