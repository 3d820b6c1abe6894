package app.media;

import android.net.Uri;

/**
 * What the video SDK's flow hands back to the post preview (absent from the first commit, written from its callers:
 * MultiResultContract kind 5 makes it, PostPreviewResultListener reads it): the exported clip and its preview image,
 * either null when the flow gave none.
 */
public final class MediaResult {
    public final Uri fileUri;
    public final Uri thumbnailUri;

    public MediaResult(Uri fileUri, Uri thumbnailUri) {
        this.fileUri = fileUri;
        this.thumbnailUri = thumbnailUri;
    }
}
