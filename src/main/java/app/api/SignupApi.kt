package app.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's sign-up route. Body and answer are AES-GCM text (crypto.AesGcmHelper). */
interface SignupApi {
    @POST("auth/signup")
    suspend fun postSignUp(@Body body: RequestBody): Response<String>
}
