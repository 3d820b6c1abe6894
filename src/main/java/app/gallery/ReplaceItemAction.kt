package app.gallery

import app.gallery.resource.GalleryResource
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces a single visible gallery item using URI-based matching.
 */
internal class ReplaceItemAction(
    private val viewModel: GalleryViewModel2,
    private val item: GalleryResource
) {
    /**
     * Replaces every visible item whose source URI matches [item.sourceUri].
     *
     * The resulting list is published as content that is no longer loading.
     */
    suspend operator fun CoroutineScope.invoke() {
        // A null or non-Content result yields an empty list, which is then published as empty,
        // non-loading Content.
        val currentList = viewModel.galleryResult.value?.let { result ->
            (result as? GalleryContentState)?.picturesList as List<GalleryResource>?
        }.orEmpty().map { galleryItem ->
            if (galleryItem.sourceUri == item.sourceUri) {
                item
            } else {
                galleryItem
            }
        }
        viewModel.galleryResult.setValue(
            GalleryContentState(ArrayList(currentList), false)
        )
    }
}
