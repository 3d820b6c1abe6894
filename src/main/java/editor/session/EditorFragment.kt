package editor.session

import android.net.Uri
import app.effects.frame.VideoRecordRange
import app.effects6.MediaType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The import's load of the picked items (nowhere in the tree; the first commit's compiled lambda, which
 * mediaTypeResolveCoroutine hands to runSuspendBlock): each selected uri loaded in the view model's order through
 * mediaItemLoadCoroutine with one shared counter, a null where an item gives no range.
 */
class EditorFragment(
    private val viewModel: EditorViewModel,
    private val sourceTypeMap: Map<Uri, MediaType>,
    private val showProgress: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<VideoRecordRange?> {
    override suspend fun invoke(scope: CoroutineScope): List<VideoRecordRange?> {
        val loadIndex = Ref.IntRef()
        return (viewModel.selectedItems as List<Uri>).map { uri ->
            viewModel.mediaItemLoadCoroutine(sourceTypeMap, uri, loadIndex, showProgress)
        }
    }
}
