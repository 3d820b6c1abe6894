/*
 * Declares two Retrofit calls: a GET that asks for a transcription and a PUT that sends a raw
 * audio body. Each call takes its full URL as a parameter.
 */
package app.captions4

import retrofit2.Response as V_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Headers as k_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Query as t_2
import retrofit2.http.Url as y_2
import com.fenriro.sdk.veui.data.captions.CaptionsApiResponse

interface CaptionsService {
    @f_2
    suspend fun requestTranscription(
        @y_2 baseUrl: String,
        @t_2(value = "api_key") apiKey: String,
        @t_2(value = "key") location: String,
        @t_2(value = "keep_alive") keepAlive: String,
    ): V_2<CaptionsApiResponse>

    @k_2("Content-Type: video/mp4")
    @p_2
    suspend fun uploadAudio(
        @y_2 baseUrl: String,
        @i_2("Content-Language") languageCode: String,
        @t_2(value = "key") apiKey: String,
        @a_2 body: okhttp3.RequestBody,
    ): V_2<Void>
}
