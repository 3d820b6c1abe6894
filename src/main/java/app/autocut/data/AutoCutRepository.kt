/*
 * Keeps the autocut cache under the app's private files directory and fills it. An archive fetched
 * through the API is written to a temporary zip, unzipped and removed. The selected tracks are
 * posted and the JSON reply is parsed into AutoCutTrack objects. The archive URL comes from the
 * config's url, and the track-list URL from its name.
 */
package app.autocut.data

import android.content.Context
import app.files.unzipFile
import com.fenriro.sdk.ve.data.autocut.SelectedTracksRequestBody
import okhttp3.ResponseBody as P_2
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AutoCutRepository(
    context: Context,
    val api: AutoCutApi,
    val config: EmptyTrackInfo
) {
    val cacheDir: String = "${context.filesDir}/autocut"

    val tracksDir: String = "$cacheDir/tracks"

    /**
     * Each call downloads and unpacks the archive again before returning the directory path;
     * failures from the fetch or unzip propagate.
     */
    suspend fun getCacheDirectory(): String = withContext(Dispatchers.IO) {
        TrackFetchStep(this@AutoCutRepository).run()

        cacheDir
    }

    /**
     * The server may wrap the array in an object under "result" or return a bare array. A bare
     * array makes JSONObject throw, so the catch parses it as an array, and a body that is neither
     * throws JSONException.
     */
    suspend fun fetchTracks(selectedTracks: ArrayList<String>): ArrayList<AutoCutTrack> {
        val serverIds = SelectedTracksRequestBody(selectedTracks)
        val string = api.sendSelectedTracks(config.name, serverIds).string()

        return try {
            JSONObject(string).let { response ->
                if (response.has("result")) {
                    parseTracks(response.getJSONArray("result"))
                } else {
                    parseTracks(JSONArray(string))
                }
            }
        } catch (e: Exception) {
            parseTracks(JSONArray(string))
        }
    }
    @Throws(JSONException::class)
    fun parseTracks(jsonArray: JSONArray): ArrayList<AutoCutTrack> {
        return ArrayList<AutoCutTrack>().apply {
            for (i in 0 until jsonArray.length()) {
                val json = jsonArray.getJSONObject(i)
                add(
                    AutoCutTrack(
                        json.optString("external_id"),
                        json.optString("title"),
                        json.optString("subtitle"),
                        json.optString("artist"),
                        json.optString("url"),
                        json.optString("image_url"),
                        json.optLong("duration")
                    )
                )
            }
        }
    }
    internal suspend fun unpackArchive(body: P_2) {
        File(cacheDir).apply {
            setLastModified(System.currentTimeMillis())
            if (!exists()) {
                mkdirs()
            }
        }

        // The temporary zip is deleted when copying fails, when unzipping fails, and when both
        // succeed.
        val archiveFile = File("$cacheDir/temp.zip")
        try {
            body.byteStream().let { response ->
                withContext(Dispatchers.IO) {
                    archiveFile.outputStream().use { output -> response.copyTo(output) }
                }
            }
        } catch (e: Throwable) {
            archiveFile.delete()
            throw e
        }
        try {
            unzipFile(archiveFile)
        } catch (e: Throwable) {
            archiveFile.delete()
            throw e
        }
        archiveFile.delete()
    }

    /**
     * A null body fails at the non-null assertion with a NullPointerException before anything is
     * written.
     */
    companion object {
        /** The archive's unpacking as the static step that its compiled frame (DataSourceReadContinuation) re-enters. */
        @JvmStatic
        suspend fun unpackArchive(repository: AutoCutRepository, body: P_2?) = repository.unpackArchive(body!!)
    }
}
