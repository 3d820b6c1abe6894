/*
 * Classifies every selected URI by MIME type and loads them through runSuspendBlock. It then hands
 * pendingActionLiveData an ImportSuccess with the non-null ranges, or an ImportFailure when none
 * loaded.
 */
package editor.session

import android.net.Uri
import app.dialog.OneShotValue
import app.effects6.MediaType
import app.files.getMimeType
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import errors.EmptyImportException
import tasks.runSuspendBlock

suspend fun EditorViewModel.mediaTypeResolveCoroutine() {

    val sourceTypeMap = mutableMapOf<Uri, MediaType>()

    for (uri in this.selectedItems as List<Uri>) {
        val mimeType = uri.getMimeType(this.context)
        // A null MIME type is looked up as an empty string.
        val mediaType = MediaType.findTypeByMimeType(mimeType.orEmpty())
        sourceTypeMap[uri] = mediaType
    }
    val hasImages = sourceTypeMap.values.contains(MediaType.PICTURE)
    // A progress value of 0 is handed on only when at least one picture is selected.
    if (hasImages) {
        this.pendingActionLiveData.i(
            OneShotValue(
                ImportInProgress(0)
            )
        )
    }

    val results: List<VideoRecordRange?> = (runSuspendBlock(
        EditorFragment(
            this,
            sourceTypeMap,
            hasImages,
            null
        )
    ))

    val collectedVideoRanges = results.filterNotNull()

    // An empty selection, or one where every item failed, ends in ImportFailure with
    // EmptyImportException.
    val mediaSource: ImportState = if (collectedVideoRanges.isEmpty()) {
        ImportFailure(EmptyImportException(), false)
    } else {
        ImportSuccess(
            VideoRangeList(collectedVideoRanges)
        )
    }

    this.pendingActionLiveData.i(
        OneShotValue(
            mediaSource
        )
    )
}
