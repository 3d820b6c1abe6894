/*
 * Calls the API's release endpoint and clears cached user data, with false, only on a successful
 * response. m ignores its params and returns the same response.
 */
package app.auth

import userdata.UserDataCleaner
import com.bumptech.glide.d_2
import app.navigation2.ApiClient
import retrofit2.Response

class ReleaseDraftUseCase(
    val apiClient: ApiClient,
    val cacheUpdater: UserDataCleaner
) : d_2() {

    public override suspend fun m(params: Any?): Any? {
        return releaseDraft()
    }

    suspend fun releaseDraft(): Response<Unit> {
        val response: Response<Unit> = apiClient.service.release()
        if (response.isSuccessful) {
            cacheUpdater.clearUserData(false)
        }
        return response
    }
}
