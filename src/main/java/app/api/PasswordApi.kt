package app.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's password route. Body and answer are AES-GCM text (crypto.AesGcmHelper). */
interface PasswordApi {
    @POST("auth/change-password")
    suspend fun postChangePasswordSource(@Body body: RequestBody): Response<String>
}
