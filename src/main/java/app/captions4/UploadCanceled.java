/*
 * Singleton that stopProcessing sets when it stops an unfinished transcription.
 */
package app.captions4;

public final class UploadCanceled extends UploadState {
    public static final UploadCanceled INSTANCE = new UploadCanceled();

    @Override
    public String toString() {
        return "UploadState.Canceled";
    }


}
