package post

import auth.result.ApiResult
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse
import kotlinx.coroutines.flow.Flow
import requests.UploadVideoRequest

/**
 * Missing from the first commit: what the post screen's view model asks for a new post (PostClickListener):
 * the backend's answer to the upload request, with the signed URLs that UploadRequestJob reads
 * ([0] thumbnail, [1] video). The graph hands it app.drafts.DataRepository.
 */
interface DraftRepository {
    fun uploadVideo(request: UploadVideoRequest): Flow<ApiResult<GetSignedUrlResponse>>
}
