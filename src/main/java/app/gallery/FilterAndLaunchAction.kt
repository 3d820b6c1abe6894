package app.gallery

import app.gallery.resource.GalleryResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks items from the currently visible results, drops those with a validation
 * result and hands the remaining items to the view model for processing.
 */
internal class FilterAndLaunchAction(
    private val viewModel: GalleryViewModel2,
    private val range: IntRange?
) {
    /**
     * Takes the items in [range] when the list reaches past it, otherwise the first
     * items up to the view model's selection count, and launches their processing
     * in the receiver scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        val allItems = viewModel.galleryResult.getValue().let { result ->
            (result as? GalleryContentState)?.picturesList as List<GalleryResource>?
        }.orEmpty()
        // Slicing happens only when range.last is a valid index. Validated items are dropped after
        // slicing, so fewer items than the range size may remain.
        val finalList = if (range != null && allItems.size > range.last) {
            allItems.slice(range).filterNot { result ->
                result.validationResult != null
            }
        } else {
            allItems.asSequence()
                .filter { it.validationResult == null }
                .take(viewModel.maxSelectionCount)
                .toList()
        }
        if (finalList.isNotEmpty()) {
            // Processing runs in a child coroutine, so invoke returns without waiting for it.
            launch {
                ProcessSelectionAction(viewModel, finalList).process()
            }
        }
    }
}
