package app.upload;

/** Where uploaded-video records come from (VideoUploadRepository implements it over the Room VideoUploadDao). */
public interface VideoUploadSource {
    /** Keeps a post's upload record (DraftUploader.saveSignedUrl). */
    Object saveUpload(app.video.data.VideoUploadEntity upload, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
