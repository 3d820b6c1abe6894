/*
 * Fetches the category tree in one API call, logs how long the call took, and maps the response
 * into a Resource<Tree>.
 */
package app.audio.mubert

import android.os.SystemClock
import android.util.Log
import app.audio.data.Resource
import app.audio.tree.Tree
import com.fenriro.sdk.audiobrowser.mubert.BaseParams
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicRequestParams
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicResponse

internal class CategoriesLoader(private val repository: TrackRepository) {

    suspend fun load(): Resource<Tree> {
        // This must run before the token is read into BaseParams on the next line. Exceptions from
        // the fetch below are not caught here and reach the caller.
        repository.ensurePat()
        val baseParams = BaseParams(repository.mubertPAT)
        val params = GetPlayMusicRequestParams(params = baseParams)

        val startTime = SystemClock.elapsedRealtime()
        val response: GetPlayMusicResponse = repository.apiProvider.get().fetchPlayMusic(params)
        Log.d("MubertTrackLoader", "Categories loaded. Time = ${SystemClock.elapsedRealtime() - startTime} ms")

        return repository.trackMapper.map(response)
    }

}
