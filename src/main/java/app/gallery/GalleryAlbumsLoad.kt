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

/**
 * Missing from the first commit: GalleryViewModel.resolveGalleryItems, which GalleryFragment2.toggleAlbums calls on the
 * Default dispatcher as the albums panel opens; its body is ResolveItemsAction (each album's cover validated once).
 */
suspend fun GalleryViewModel.resolveGalleryItems() = coroutineScope {
    val scope = this
    with(ResolveItemsAction(this@resolveGalleryItems)) { scope.invoke() }
}
