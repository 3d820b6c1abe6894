package app.gallery

import app.gallery.resource.GalleryResource

/**
 * Forwards the selected gallery items to the view model for processing.
 */
internal class ProcessSelectionAction(
    private val viewModel: GalleryViewModel2,
    private val items: List<GalleryResource>
) {
    /**
     * Forwards [items] into [GalleryViewModel.processItems].
     */
    suspend fun process() {
        // Items are passed through unchanged, with no filtering or empty check here.
        viewModel.processItems(items)
    }
}
