package post

import com.ellatro.core.data.videopost.model.DraftVideoData

/**
 * Missing from the first commit: the post screen's service for uploaded videos; the graph builds it as
 * app.drafts.DraftUploader over the VideoUploadRepository (ViewModelFactory, case 50).
 */
interface VideoPostService {
    /** Keeps the draft (PublishDraftJob, the post screen's draft save). */
    suspend fun saveDraft(draft: DraftVideoData)

    /** Keeps the post's upload with its signed URLs and status (uploadRequestJob, before the upload workers run). */
    suspend fun saveSignedUrl(data: com.ellatro.core.data.videopost.model.UploadedVideoData)
}
