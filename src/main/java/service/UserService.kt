package service

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's user routes that sign-up calls. Bodies and answers are AES-GCM text (crypto.AesGcmHelper). */
interface UserService {
    @POST("auth/username/check")
    suspend fun checkUserName(@Body body: RequestBody): Response<String>

    /** Deletes the signed-in account (body: deleteType). */
    @POST("user/delete")
    suspend fun delete(@Body body: RequestBody): Response<Unit>

    /** Ends the signed-in session on the backend. */
    @POST("auth/logout")
    suspend fun release(): Response<Unit>
}
