package app.gallery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Walks every album in the view model's list, validates the source URI of each
 * album that has no validation result yet, stores the updated list in the view model
 * and applies the result to the view model on the main dispatcher.
 */
internal class ResolveItemsAction(
    private val viewModel: GalleryViewModel
) {
    /**
     * Runs the resolution, producing a new list.
     * If the resulting list equals the stored one, the stored list is left untouched.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Items that already have a validation result are kept as they are, so each source URI is
        // validated only once per item.
        val resolvedItems = (viewModel.mediaItems as List<app.gallery.resource.Album>).map { item ->
            if (item.validationResult != null) {
                item
            } else {
                app.gallery.resource.Album(item.sourceUri, item.title, item.itemsCount, item.isParent,
                    viewModel.mediaValidationWrapper.validate(item.sourceUri)
                )
            }
        }

        // List equality compares elements, so the stored list is replaced only when a validation
        // result was actually added.
        if (viewModel.mediaItems != resolvedItems) {
            viewModel.mediaItems.apply { clear(); addAll(resolvedItems) }
        }

        withContext(Dispatchers.Main) {
            viewModel.updateAlbums(resolvedItems)
        }
    }
}
