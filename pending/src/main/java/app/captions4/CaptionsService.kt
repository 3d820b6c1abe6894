package app.captions4

import Qi.V_2
import Ui.a_2
import Ui.f_2
import Ui.i_2
import Ui.k_2
import Ui.p_2
import Ui.t_2
import Ui.y_2
import com.fenriro.sdk.veui.data.captions.CaptionsApiResponse

interface CaptionsService {
    /**
     * Here "key" carries the location and "api_key" the API key. Uploads send the API key as
     * "key".
     */
    @f_2
    suspend fun requestTranscription(
        @y_2 baseUrl: String,
        @t_2(value = "api_key") apiKey: String,
        @t_2(value = "key") location: String,
        @t_2(value = "keep_alive") keepAlive: String,
    ): V_2<CaptionsApiResponse>

    /**
     * Every upload is labelled video/mp4, whatever file is passed.
     */
    @k_2("Content-Type: video/mp4")
    @p_2
    suspend fun uploadAudio(
        @y_2 baseUrl: String,
        @i_2("Content-Language") languageCode: String,
        @t_2(value = "key") apiKey: String,
        @a_2 body: di.J_2,
    ): V_2<Void>
}
