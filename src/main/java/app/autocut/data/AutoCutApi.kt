/*
 * Retrofit calls to caller-given URLs: a streamed GET of the track archive and a POST of selected
 * tracks, each returning the raw response body.
 */
package app.autocut.data

import com.fenriro.sdk.ve.data.autocut.SelectedTracksRequestBody
import okhttp3.ResponseBody as P_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AutoCutApi {
    @GET
    @Streaming
    suspend fun fetchTrackList(@Url url: String): P_2

    @POST
    suspend fun sendSelectedTracks(@Url url: String, @Body body: SelectedTracksRequestBody): P_2
}
