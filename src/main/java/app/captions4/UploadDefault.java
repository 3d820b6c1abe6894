/*
 * Singleton initial upload state, which stopProcessing restores after a successful transcription.
 */
package app.captions4;

public final class UploadDefault extends UploadState {
    public static final UploadDefault INSTANCE = new UploadDefault();

    @Override
    public String toString() {
        return "UploadState.Default";
    }


}
