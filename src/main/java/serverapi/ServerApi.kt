package serverapi

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's remote config (feature flags, live config, share URLs, gift timestamp, editor-SDK token, app
 * release). The body is the config JSON encrypted with crypto.AesGcmHelper, read as plain text (the scalar
 * converter comes before Gson in ViewModelComponentImpl.serverConfigUseCase).
 */
interface ServerApi {
    @GET("config")
    suspend fun getConfig(@Query("timestamp") timestamp: String?): Response<String>
}
