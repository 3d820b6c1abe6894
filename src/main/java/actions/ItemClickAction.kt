package actions

import android.view.View
import app.gallery.GalleryFragment
import app.gallery.resource.GalleryResource

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda kind 1: kind 7, run as a
 * gallery cell's press animation ends, opens the tapped item's preview (as the gallery's cell click does,
 * GalleryFragment's pagerCallback.onItemPreview).
 */
class ItemClickAction(
    @JvmField val view: View,
    @JvmField val fragment: GalleryFragment,
    @JvmField val item: GalleryResource,
    @JvmField val source: GalleryResource,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.pagerCallback?.onItemPreview(item)
    }
}
