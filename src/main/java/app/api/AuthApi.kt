package app.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's sign-in routes. Bodies and answers are AES-GCM text (crypto.AesGcmHelper). */
interface AuthApi {
    @POST("auth/login")
    suspend fun callLogin(@Body body: RequestBody): Response<String>

    @POST("auth/otp/send")
    suspend fun postForgotPassword(@Body body: RequestBody): Response<String>

    @POST("auth/identity/verify")
    suspend fun postVerifyIdentity(@Body body: RequestBody): Response<String>

    @POST("auth/captcha/validate")
    suspend fun postValidateCaptchaSource(@Body body: RequestBody): Response<String>

    /** A new token for the session whose (expired) token the call carries; the answer is a LoginResponse. */
    @POST("auth/token/refresh")
    suspend fun sync(): Response<String>

    @POST("auth/google")
    suspend fun postExchange(@Body body: RequestBody): Response<String>
}
