package app.drafts

import app.api.UploadApi
import app.navigation2.ApiClient
import auth.result.ApiResult
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import post.DraftRepository
import requests.UploadVideoRequest
import retrofit2.awaitResponse

/**
 * Missing from the first commit: the data repository that ViewModelFactory builds for the post screen
 * (ViewModelComponentImpl.dataRepository), over the ApiClient of AppComponent.createApiClient, whose fifth slot is
 * the UploadApi. One upload request gives one answer: the signed URLs, or the error as UseCaseFlow maps it.
 * ProfileViewModel holds it as its user repository: updateProfile sends the profile's update (ProfileUpdateCall).
 */
class DataRepository(private val apiClient: ApiClient, private val profileUpdateCall: app.auth2.ProfileUpdateCall? = null) : DraftRepository {

    /** The profile's update (ProfileViewModel.updateBio): one answer, the backend's text or its error. */
    fun updateProfile(request: app.auth2.ProfileUpdateParams): Flow<ApiResult<String>> = flow {
        val result: ApiResult<String> = try {
            @Suppress("UNCHECKED_CAST")
            val answer = profileUpdateCall!!.updateProfile(request) as retrofit2.Response<String>
            if (answer.isSuccessful) ApiResultSuccess(answer.body()) else ApiResultError(
                answer.message().ifEmpty { "Something went wrong" }, null, ResponseErrors.RESPONSE_ERROR)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResultError("Something went wrong", null, ResponseErrors.UNKNOWN_EXCEPTION)
        }
        emit(result)
    }

    override fun uploadVideo(request: UploadVideoRequest): Flow<ApiResult<GetSignedUrlResponse>> = flow {
        val result: ApiResult<GetSignedUrlResponse> = try {
            val answer = (apiClient.fifth as UploadApi).getSignedUrl(request).awaitResponse()
            if (answer.isSuccessful) ApiResultSuccess(answer.body()) else ApiResultError(
                answer.message().ifEmpty { "Something went wrong" }, null, when (answer.code()) {
                    401 -> ResponseErrors.HTTP_UNAUTHORIZED
                    404 -> ResponseErrors.HTTP_NOT_FOUND
                    412 -> ResponseErrors.PRECONDITION_FAILED
                    else -> ResponseErrors.RESPONSE_ERROR
                })
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResultError("Something went wrong", null, ResponseErrors.UNKNOWN_EXCEPTION)
        }
        emit(result)
    }
}
