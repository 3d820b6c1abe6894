package app.haptics

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.content.Context

/**
 * Reads a music track's audio data for the music timeline (nowhere in the first commit; written from ZenteToViewModel,
 * which refreshes an effect's wave data with it): the sample rate and channel count of the track's first audio stream;
 * null when the file has none. The samples are not decoded here (the wave is filled in by the waveform job).
 */
class MusicDataExtractor(private val context: Context) {
    /** DefinitionFactory kind 27's form (the first commit's AudioDurationProvider, bound under this name), with the graph's "audioDurationExtractor". */
    constructor(context: Context, audioDurationExtractor: app.audio.MediaDurationReader) : this(context) {
        this.audioDurationExtractor = audioDurationExtractor
    }

    var audioDurationExtractor: app.audio.MediaDurationReader? = null

    suspend fun loadInfo(uri: Uri): AudioSampleData? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, uri, null)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                    return AudioSampleData(
                        format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                        format.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                        emptyList<Any>()
                    )
                }
            }
            return null
        } finally {
            extractor.release()
        }
    }
}
