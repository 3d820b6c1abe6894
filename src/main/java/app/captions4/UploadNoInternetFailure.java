/*
 * Singleton that stopProcessing treats exactly like UploadFailure: it logs and keeps the state.
 */
package app.captions4;

public final class UploadNoInternetFailure extends UploadState {
    public static final UploadNoInternetFailure INSTANCE = new UploadNoInternetFailure();

    @Override
    public String toString() {
        return "UploadState.NoInternetConnectionFailure";
    }
}
