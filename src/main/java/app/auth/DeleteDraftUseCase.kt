/*
 * Sends a delete request through the API service, built from a query map with deleteType set to
 * "DELETE". Cached user data is cleared, with true, only when the response succeeds, and the raw
 * response is returned either way.
 */
package app.auth

import userdata.UserDataCleaner
import config.ApiConstants
import com.bumptech.glide.d_2
import com.google.android.gms.internal.recaptcha.s4_2
import request.RequestHelper
import app.navigation2.ApiClient
import retrofit2.Response

class DeleteDraftUseCase(
    val apiClient: ApiClient,
    val apiConstants: ApiConstants,
    val requestHelper: RequestHelper,
    val cacheUpdater: UserDataCleaner
) : d_2() {
    /**
     * Ignores params and returns deleteDraft's response.
     */
    public override suspend fun m(params: Any?): Any? {
        return deleteDraft()
    }

    suspend fun deleteDraft(): Response<Unit> {
        val queryMap = hashMapOf("deleteType" to "DELETE")
        val body = s4_2.e(requestHelper, queryMap, "toString(...)")
        val response: Response<Unit> = apiClient.service.delete(body)

        // A failed response leaves cached user data in place, so the caller must check
        // isSuccessful.
        if (response.isSuccessful) {
            cacheUpdater.clearUserData(true)
        }

        return response
    }
}
