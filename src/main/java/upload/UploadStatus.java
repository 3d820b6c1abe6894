package upload;

/** Status of a video upload (UploadedVideoData, UploadRequestJob, the upload workers). */
public enum UploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
