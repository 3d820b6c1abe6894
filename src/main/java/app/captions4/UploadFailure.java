/*
 * Singleton. When it is current, stopProcessing only logs and leaves the upload state unchanged.
 */
package app.captions4;

public final class UploadFailure extends UploadState {
    public static final UploadFailure INSTANCE = new UploadFailure();

    @Override
    public String toString() {
        return "UploadState.Failure";
    }


}
