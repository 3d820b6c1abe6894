/*
 * Turns a set of recorded video ranges into one m4a audio track, then into timed caption lines.
 * prepareAudio first checks whether a caption audio file already in the temp directory can be
 * reused. If not, it copies the records into the shared sources list. It then either extracts
 * audio from the single source, or builds one track per source (extracted audio or silence) and
 * concatenates them with ffmpeg. loadCaptions sends that audio's path to the loader, groups the
 * returned segments into captions of about three seconds and maps each loader state to a
 * TranscribeResult.
 */
package app.captions4

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import app.coins.getDisplayName
import app.coins.getFilePath
import timing.durationMs
import app.files.waitForFileOrNull
import app.haptics.RecordingSource
import app.effects.frame.VideoRecordRange
import app.media.trim.AudioExtractor
import app.media.trim.AudioParams
import app.media.trim.TimeRange
import app.media.trim.FfmpegException
import app.timeline.hasAnyFlagged
import com.fenriro.sdk.veui.data.captions.Segment
import com.google.android.gms.internal.recaptcha.s4_2
import java.io.File
import java.util.UUID

class CaptionsProcessor2 (
    val context: Context,
    val audioProcessor: AudioExtractor,
    val loader: CaptionsLoader,
    val parser: SegmentGrouper,
) {

    companion object {
        @JvmField
        val PARAMS = CaptionsParams()

        /**
         * Deduplicates the ranges by sourceUri, keeping the first range per URI, and reports
         * AVAILABLE only when at most one distinct video is involved. For example, three ranges
         * cut from one URI collapse to one video and go on to the type and flag checks, while
         * ranges from two URIs give NOT_AVAILABLE. An empty list is rejected before any of this.
         */
        fun checkAvailability(sources: List<VideoRecordRange>): SpeechAvailability {
            if (sources.isEmpty()) {
                return SpeechAvailability.NOT_AVAILABLE
            }
            val unique = HashSet<Uri>()
            val videos = ArrayList<VideoRecordRange>()
            for (source in sources) {
                if (unique.add(source.sourceUri)) {
                    videos.add(source)
                }
            }
            if (videos.size <= 1) {
                // The recorder type comes from the first range of the original list, and slideshow
                // types are tested before the flag check, so a flagged slideshow still yields
                // NOT_AVAILABLE rather than NO_SPEECH.
                val recorderType = sources.first().type
                if (recorderType == RecordingSource.SLIDESHOW || recorderType == RecordingSource.CAMERA_SLIDESHOW) {
                    return SpeechAvailability.NOT_AVAILABLE
                } else if (sources.hasAnyFlagged()) {
                    return SpeechAvailability.NO_SPEECH
                } else {
                    return SpeechAvailability.AVAILABLE
                }
            }
            return SpeechAvailability.NOT_AVAILABLE
        }

        /**
         * Produces a start offset and a duration, not an end time: playFromMs 1500 and playToMs
         * 4000 give "1500ms" and "2500ms".
         */
        private fun buildTimeRange(r: VideoRecordRange): TimeRange {
            return TimeRange(
                "${r.playFromMs}ms",
                "${r.playToMs - r.playFromMs}ms"
            )
        }
    }


    /**
     * Copy of the records behind the current audioFile. prepareAudio compares it with new records
     * to decide whether to rebuild, and both build methods read it instead of taking records as a
     * parameter, so it must be filled before they run.
     */
    private val sources = ArrayList<VideoRecordRange>()
    // For caching result between loads
    var audioFile: File? = null
    /**
     * One parameter set shared by every extraction and silence call of this instance.
     */
    private val audioParams = AudioParams()


    /** Prepares the audio file for captions and returns whether it is available */
    suspend fun prepareAudio(tempDir: File, records: List<VideoRecordRange>): Boolean {
        val from = SystemClock.elapsedRealtime()
        // The cached value is replaced by whatever matching entry the temp directory listing
        // holds, so a file left by an earlier instance can be reused. If listFiles returns null,
        // the value stays null and a rebuild is forced.
        audioFile = tempDir.listFiles()?.find {
            val fname = it.toString()
            fname.startsWith("caption_") && fname.endsWith("m4a")
        }
        Log.d(
            "CaptionsProcessor",
            "Prepare audio. Previous = ${audioFile?.absolutePath}"
        )
        // A rebuild happens when no file was found, the file has gone missing, or the records
        // differ by list equality from the ones it was built from. The records are copied first
        // because both build methods read sources.
        if (audioFile == null || !audioFile!!.exists() || sources != records) {
            sources.clear()
            sources.addAll(records) // record copy
            // With exactly one source, a failed extraction throws InvalidCaptionsStateException
            // instead of returning false. An empty list falls into the mixing branch, which finds
            // no paths and returns null, so the method returns false.
            val new = when {
                // 1) Only extract audio from video file
                sources.size == 1 -> extractVideoAudio(tempDir) ?: throw InvalidCaptionsStateException()
                // 2) Mix multiple audio files
                else -> mixAudioSources(tempDir)
            }
            audioFile = new
            Log.d(
                "CaptionsProcessor",
                "Prepared audio file = ${audioFile?.absolutePath}, time = ${SystemClock.elapsedRealtime() - from}"
            )
            return audioFile != null
        } else {
            Log.d("CaptionsProcessor", "Audio exists")
            return true
        }
    }

    /**
     * Builds one temporary audio track per source and concatenates them in list order. A source
     * whose track never appears within the 5000 ms wait is dropped by mapNotNull, so the result
     * can cover less than the records span. Only when no track remains does it return null.
     */
    suspend fun mixAudioSources(tempDir: File): File? {
        Log.d("CaptionsProcessor", "Prepare audio file by sources = ${sources.map { it.sourceUri }}")
        val paths = sources.mapNotNull {
            val outputFile = File(tempDir, s4_2.k("${context.getDisplayName(it.sourceUri)}_${UUID.randomUUID()}", ".m4a"))
            val filePath = context.getFilePath(it.sourceUri)
            when (filePath) {
                // file path is not resolved so we just create silent audio
                null -> {
                    Log.d("CaptionsProcessor", "Create silent audio from = ${it.sourceUri}")
                    if (audioProcessor.createSilence(outputFile, buildTimeRange(it), audioParams)) {
                        outputFile.waitForFileOrNull(5000L)?.absolutePath
                    } else {
                        Log.w("CaptionsProcessor", "Cannot create silent audio file for = ${it.sourceUri}")
                        null
                    }
                }
                // source is a video and we try to extract audio
                else -> {
                    if (audioProcessor.extractAudio(outputFile, filePath, buildTimeRange(it), audioParams)) {
                        // Extraction ended but left no file with bytes. Silence is then written
                        // to the same path and waited for again.
                        if (outputFile.waitForFileOrNull(5000L) == null) {
                            Log.w("CaptionsProcessor", "Could not extract audio : create silent audio")
                            // video file may not have audio. In this case we need to create silence
                            audioProcessor.createSilence(outputFile, buildTimeRange(it), audioParams)
                        }
                        // Wait for the extracted or silent audio
                        outputFile.waitForFileOrNull(5000L)?.absolutePath
                    } else { // can't extract audio file: video file may not have audio, so we create silence
                        Log.w("CaptionsProcessor","Cannot extract audio from video = $filePath : create silent audio")
                        audioProcessor.createSilence(outputFile, buildTimeRange(it), audioParams)
                        outputFile.waitForFileOrNull(5000L)?.absolutePath
                    }
                }
            }
        }
        if (paths.isEmpty()) {
            Log.w("CaptionsProcessor", "Cannot generate audio file from ${sources.size} videos")
            return null
        }
        // Mix and concatenate all
        val combinedFile = File(tempDir, "caption_${UUID.randomUUID()}.m4a")
        val args = ArrayList<String>()
        paths.forEach {
            args.add("-i")
            args.add(it)
        }
        // For three inputs this builds "[0:a][1:a][2:a]" and the filter
        // "[0:a][1:a][2:a]concat=n=3:v=0:a=1", which joins the audio streams end to end into one
        // audio-only output encoded at 64k.
        val inputs = List(paths.size) { "[$it:a]" }.joinToString("")
        args.add("-filter_complex")
        args.add("${inputs}concat=n=${paths.size}:v=0:a=1")
        args.add("-ab")
        args.add("64k")
        args.add(combinedFile.absolutePath)
        // An FfmpegException while running or waiting on the command counts as a failed combine,
        // so the method returns null instead of propagating it.
        val isCombined = try {
            audioProcessor.waitForExit(audioProcessor.ffmpeg.execute(args.toTypedArray()))
        } catch (e: FfmpegException) {
            Log.w("ExtractAudioProcessor", "Cannot combine audio files", e)
            false
        }
        val waitFile = if (isCombined) {
            combinedFile.waitForFileOrNull(5000L)
        } else {
            Log.w("CaptionsProcessor", "Cannot generate caption audio file!")
            null
        }
        // Cleanup
        paths.forEach {
            // The per-source tracks are deleted whether or not combining succeeded; only the
            // combined caption file is kept.
            Log.d("CaptionsProcessor", "Delete temporary audio file = $it")
            File(it).delete()
        }
        return waitFile
    }


    /**
     * Unlike mixAudioSources, this path never falls back to silence. An unresolved file path, a
     * refused extraction or a file that does not appear within 5000 ms all return null, which
     * prepareAudio turns into an exception. The output is named caption_<uuid>.m4a, matching the
     * pattern prepareAudio scans for.
     */
    suspend fun extractVideoAudio(tempDir: File): File? {
        val audioFile = File(tempDir, "caption_${UUID.randomUUID()}.m4a")
        // Relies on prepareAudio calling it only when sources holds exactly one element; an empty
        // list would make first() throw.
        val records = sources.first() // we know that here is only one element
        val videoFilePath = context.getFilePath(records.sourceUri)
        if (videoFilePath == null) {
            Log.w("CaptionsProcessor", "Cannot extract audio : video file path is not resolved")
            return null
        }
        val videoFile = File(videoFilePath)
        Log.d(
            "CaptionsProcessor",
            "Video source file = ${videoFile.absolutePath}, exists = ${videoFile.exists()}, len = ${videoFile.length()}"
        )
        if (audioProcessor.extractAudio(audioFile, videoFile.absolutePath, buildTimeRange(records), audioParams)) {
            val waitFile = audioFile.waitForFileOrNull(5000L)
            if (waitFile == null) {
                Log.w("CaptionsProcessor", "Cannot extract audio from video = $videoFilePath: video has no audio")
            }
            return waitFile
        } else { // can't extract audio file
            Log.w("CaptionsProcessor","Cannot start extracting audio from video = $videoFilePath")
            return null
        }
    }

    /**
     * Transcribes the audio at the given path through the loader and converts the loader's state
     * into a TranscribeResult. Blank text or an empty segment list still counts as success, with
     * no captions.
     */
    suspend fun loadCaptions(file: String): TranscribeResult {
        val result = when (val result = loader.transcribe(file)) {
            is CaptionsResultSuccess -> {
                val response = result.response
                val captions = if (response.text.isBlank() || response.segments.isEmpty()) {
                    emptyList()
                } else {
                    val groups = ArrayList<List<Segment>>()
                    // Constant predicates handed to SegmentGrouper.addSegment: keepInGroup always
                    // answers false and startNewGroup always answers true. The three-second test
                    // below chooses which one is passed.
                    val keepInGroup: (Segment) -> Boolean = { false }
                    val startNewGroup: (Segment) -> Boolean = { true }
                    var currentGroup: MutableList<Segment> = ArrayList()
                    for (segment in response.segments) {
                        // The first segment of a group is added directly, so the duration test
                        // only runs against a non-empty group.
                        if (currentGroup.isEmpty()) {
                            currentGroup.add(segment)
                            continue
                        }
                        // gap is measured between end times, so it equals the pause before the new
                        // segment plus that segment's length. Example: a group with durationMs
                        // 2000 and a segment ending 800 ms after the group's last end gives 2800,
                        // within the 3000 limit, so keepInGroup is passed. At 1200 ms the sum
                        // would be 3200 and startNewGroup would be passed.
                        val gap = segment.endMs - currentGroup.last().endMs
                        // Groups are limited to 3 seconds
                        if (currentGroup.durationMs() + gap <= 3000L) {
                            SegmentGrouper.addSegment(segment, currentGroup, groups, keepInGroup)
                        } else {
                            SegmentGrouper.addSegment(segment, currentGroup, groups, startNewGroup)
                        }
                    }
                    if (currentGroup.isNotEmpty()) {
                        // A tail shorter than a second is merged into the previous group
                        if (groups.isNotEmpty() && currentGroup.durationMs() < 1000L) {
                            // Example: a tail whose durationMs is below 1000 after a group of 0 to
                            // 3000 ms is appended to that group, and the merged list replaces it
                            // at the end of groups.
                            val merged = groups.last().toMutableList()
                            merged.addAll(currentGroup.toList())
                            groups.removeLast()
                            currentGroup = merged
                        }
                        groups.add(currentGroup)
                    }
                    // Empty groups are skipped. Each other group becomes one caption from its
                    // first segment's start to its last segment's end, with the segment texts
                    // joined by single spaces.
                    groups.mapNotNull {
                        if (it.isEmpty()) {
                            null
                        } else {
                            TimedCaption(it.first().startMs, it.joinToString(" ", transform = SegmentTextGetter.segmentText as (Segment) -> CharSequence), it.last().endMs)
                        }
                    }
                }
                TranscribeResultSuccess(captions)
            }
            // The loader's notAvailable state is reported as a missing internet connection and
            // noSpeech as no content; any other unmatched result becomes TranscribeResultNotFound.
            CaptionsResultState.notAvailable -> TranscribeResultNoInternetConnection.INSTANCE
            CaptionsResultState.noSpeech -> TranscribeResultNoContent.INSTANCE
            is CaptionsResultFailure -> {
                // Failures are logged and their error is carried into the result rather than
                // thrown.
                Log.w("CaptionsProcessor", "Error while loading captions!", result.error)
                TranscribeResultFailure(result.error)
            }
            else -> TranscribeResultNotFound.INSTANCE
        }
        Log.d("CaptionsProcessor", "Transcribed results = $result")
        return result
    }

}
