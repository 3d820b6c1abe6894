package app.autocut.data

import com.fenriro.sdk.ve.data.autocut.SelectedTracksRequestBody
import di.P_2

/**
 * Every call takes the full URL instead of a fixed path.
 */
interface AutoCutApi {
    @Ui.f_2
    @Ui.w_2
    suspend fun fetchTrackList(@Ui.y_2 url: String): P_2

    @Ui.o_2
    suspend fun sendSelectedTracks(@Ui.y_2 url: String, @Ui.a_2 body: SelectedTracksRequestBody): P_2
}
