package app.gallery

import kotlinx.android.synthetic.main.fragment_gallery.galleryRecyclerView

/**
 * Missing from the first commit: what a gallery page (GalleryFragment) looks for in its parent fragment or host
 * (onAttach) to report its items to; the pager screen GalleryFragment2 is it. A tapped item goes to
 * GalleryFragment2.toggleItemSelection, as the page's Java form (GalleryResourceCallback kind 1) calls it; a
 * long-pressed item opens the media preview (EffectPreviewFragment) from its cell.
 */
interface GalleryListener {
    fun onItemPreview(item: app.gallery.resource.GalleryResource) {
        // The pager's current page and the item's cell there: the preview grows from the cell (DispatchLambda kind 7).
        val page = (this as GalleryFragment2).hostCallback as GalleryFragment? ?: return
        val position = page.galleryAdapter.currentList.indexOf(item)
        val cell = page.galleryRecyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
        app.collect.DispatchLambda(cell, page, item, item, 7).invoke()
    }
}
