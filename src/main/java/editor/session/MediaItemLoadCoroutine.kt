/*
 * Turns one selected media URI into a VideoRecordRange and reports import progress. The URI's
 * MediaType from sourceMap picks the branch. Videos are validated and read with VideoInfoReader,
 * pictures are validated and converted to video on the IO dispatcher, and any other type yields
 * null. The shared loadIndex counter then advances.
 */
package editor.session

import android.net.Uri
import app.dialog.OneShotValue
import app.effects6.MediaType
import app.effects7.ValidationResult
import app.storyvideo.MediaProcessor
import app.storyvideo.UriVideoTask
import app.video2.VideoInfoReader
import app.effects.frame.VideoRecordRange
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

suspend fun EditorViewModel.mediaItemLoadCoroutine(
    sourceMap: Map<Uri, MediaType>,
    videoUri: Uri,
    loadIndex: Ref.IntRef,
    showProgress: Boolean
): VideoRecordRange? {
    // getValue throws if videoUri has no entry in sourceMap.
    val mediaType = sourceMap.getValue(videoUri)
    val videoRecordRange = when (mediaType) {
        MediaType.VIDEO -> {
            when (this.videoValidator.validate(videoUri)) {
                ValidationResult.VALID_FILE -> {
                    VideoInfoReader.buildVideoInfo(
                        videoUri,
                        this.context
                    )
                }

                else -> null
            }
        }
        MediaType.PICTURE -> {
            when (this.imageValidator.validate(videoUri)) {
                ValidationResult.VALID_FILE -> {
                    // A null conversion result gives null. Otherwise its fields are copied, with
                    // videoUri as the source picture and Uri.EMPTY, 0.0f and 0 filling the
                    // remaining slots.
                    val mediaProcessor = this.imageToVideoMaker as MediaProcessor
                    (withContext(
                        kotlinx.coroutines.Dispatchers.IO
                    ) { UriVideoTask(mediaProcessor, videoUri).run() })?.let { recordingSource ->
                        VideoRecordRange(recordingSource.durationMs, recordingSource.speed, recordingSource.sourceUri,
                            recordingSource.mimeType, recordingSource.playFromMs, recordingSource.playToMs,
                            recordingSource.rotation, recordingSource.type, videoUri, recordingSource.pipApplied,
                            Uri.EMPTY, 0.0f, recordingSource.containsAudio, 0
                        )
                    }
                }
                else -> null
            }
        }
        else -> null
    }
    // The counter advances for every item, failed ones included. For example, the 2nd of 3
    // selected items gives 2 / 3 * 100 = 66.67, rounded to 67.
    val step = ++loadIndex.element
    if (showProgress) {
        this.pendingActionLiveData.i(
            OneShotValue(
                ImportInProgress((step.toFloat() / this.selectedItems.size * 100).roundToInt())
            )
        )
    }
    return videoRecordRange
}
