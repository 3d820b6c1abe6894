package app.remote

import com.ellatro.core.data.auth.model.ProfileResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The backend's profile read (UserProfileLambda): one user's profile with its follower and following counts. */
interface UserProfileApi {
    @GET("users/{userId}")
    suspend fun getUserProfile(@Path("userId") userId: String): Response<ProfileResponse>
}
