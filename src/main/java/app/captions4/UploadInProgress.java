/*
 * Singleton that uploadAudio sets before handing off the upload block.
 */
package app.captions4;

public final class UploadInProgress extends UploadState {
    public static final UploadInProgress INSTANCE = new UploadInProgress();

    @Override
    public String toString() {
        return "UploadState.InProgress";
    }

}
