package localvideo

import android.content.Context
import com.google.gson.Gson

/**
 * Missing from the first commit: the record of the recorded video's upload that VideoUploadWorker fills in when the
 * upload ends (uploaded flags and paths; on a failure, the destination URLs too). No table of the first commit holds
 * it, so the one record is kept as JSON in the app's preferences.
 */
class RecordedVideoData(
    var isVideoUploaded: Boolean = false,
    var videoFilePath: String? = null,
    var isThumbnailUploaded: Boolean = false,
    var thumbnailFilePath: String? = null,
    var videoDestinationUrl: String? = null,
    var thumbnailDestinationUrl: String? = null,
)

/** Missing from the first commit: where the single upload record lives (see [RecordedVideoData]). */
class LocalVideoDataRepository(context: Context, private val gson: Gson) {
    private val preferences = context.getSharedPreferences("recorded_video", Context.MODE_PRIVATE)

    /** A new, empty record, which the worker fills in. */
    fun createSingleRecord() = RecordedVideoData()

    fun saveRecord(record: RecordedVideoData) {
        preferences.edit().putString("record", gson.toJson(record)).apply()
    }

    fun record(): RecordedVideoData? =
        preferences.getString("record", null)?.let { gson.fromJson(it, RecordedVideoData::class.java) }
}
