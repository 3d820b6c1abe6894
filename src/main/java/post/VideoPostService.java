package post;

/**
 * Missing from the first commit: the post screen's service for uploaded videos; the graph builds it as
 * app.drafts.DraftUploader over the VideoUploadRepository (ViewModelFactory, case 50).
 */
public interface VideoPostService {
}
