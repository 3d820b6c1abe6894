/*
 * Singleton. stopProcessing treats it like TranscribeStateFailure and logs an error without
 * changing the upload state.
 */
package app.captions4;

public final class TranscribeStateNoInternetConnection extends TranscribeState {
    public static final TranscribeStateNoInternetConnection INSTANCE = new TranscribeStateNoInternetConnection();

    @Override
    public String toString() {
        return "TranscribeState.NoInternetConnection";
    }

}
