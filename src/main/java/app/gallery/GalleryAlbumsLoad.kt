package app.gallery

import kotlinx.coroutines.coroutineScope

/**
 * Missing from the first commit: GalleryViewModel.loadGalleryItems, which GalleryFragment2.onResume calls with the
 * parent album's title ("All media") on the Default dispatcher; its body is LoadAlbumsAction.
 */
suspend fun GalleryViewModel.loadGalleryItems(parentAlbumTitle: String) = coroutineScope {
    val scope = this
    with(LoadAlbumsAction(this@loadGalleryItems, parentAlbumTitle)) { scope.invoke() }
}
