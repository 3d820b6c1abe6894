package app.gallery

import app.gallery.resource.Album
import app.haptics.ProcessingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Updates the gallery item lists and the visible gallery result after the media
 * for an album has been loaded.
 */
internal class UpdateSelectionAction(
    private val viewModel: GalleryViewModel2,
    private val album: Album,
    private val mediaType: GalleryMediaType,
    private val mode: ProcessingMode
) {
    /**
     * Loads [mediaType] / [mode] for the requested [album].
     *
     * Data is loaded on [viewModel.dispatcher]. When the loaded list or the album
     * changed, the item lists and the visible result are rebuilt in the view model.
     */
    suspend operator fun CoroutineScope.invoke() {
        val filesList = withContext(viewModel.galleryDispatcher) {
            viewModel.galleryMediaLoader.load(album, mediaType, mode)
        }
        val filesListChanged = filesList != viewModel.loadedItems
        val albumChanged = viewModel.currentAlbum != album
        // When both the loaded list and the album are unchanged, no state is touched.
        if (filesListChanged || albumChanged) {
            viewModel.loadedItems = filesList
            val selectedUris = filesList.map { it.sourceUri }.toSet()
            // Pending items are the previous items whose source URI is not in the loaded list.
            val newItems = viewModel.mediaItems.filterNot { it.sourceUri in selectedUris }
            viewModel.pendingItems = newItems.toMutableList()
            // Set operations drop duplicates and keep insertion order. Newly loaded items come
            // first, then previous items still present, in their old order.
            viewModel.mediaItems = (
                filesList.toSet() - viewModel.mediaItems.toSet() +
                    viewModel.mediaItems.toSet() +
                    filesList.toSet() -
                    viewModel.pendingItems
                ).toMutableList()
            // The parent album shows every item; other albums match items by album name against
            // the title.
            val forParent = album.isParent
            val stateList = buildList {
                if (forParent) {
                    addAll(viewModel.mediaItems)
                } else {
                    addAll(viewModel.mediaItems.filter { item ->
                        item.album == album.title
                    })
                }
            }
            if (stateList.isEmpty()) {
                viewModel.galleryResult.value = GalleryEmptyState.INSTANCE
            } else {
                // currentAlbum is still the previous album here, so loading is true only when
                // switching albums.
                viewModel.galleryResult.value = GalleryContentState(ArrayList(stateList), viewModel.currentAlbum != album)
            }
            viewModel.clearSelection(null)
            // Must run after the result is built, or the loading flag above would always be false.
            viewModel.currentAlbum = album
        }
    }
}
