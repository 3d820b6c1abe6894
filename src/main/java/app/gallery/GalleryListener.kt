package app.gallery

/**
 * Missing from the first commit: what a gallery page (GalleryFragment) looks for in its parent fragment or host
 * (onAttach) to report its items to; the pager screen GalleryFragment2 is it. A tapped item goes to
 * GalleryFragment2.toggleItemSelection, as the page's Java form (GalleryResourceCallback kind 1) calls it; the
 * long-press preview is the media preview of J16, which is pending.
 */
interface GalleryListener {
    fun onItemPreview(item: app.gallery.resource.GalleryResource): Unit =
        throw IllegalStateException("the gallery's media preview (app/preview) is pending")
}
