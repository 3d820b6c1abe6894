package picker

import app.gallery.GalleryFragment

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda kind 1 (a gallery cell's
 * press animation): kind 4, run as the animation ends, lets the gallery take taps again (the view model's
 * clickGuard, set as the press starts).
 */
class PickerAction(@JvmField val fragment: GalleryFragment, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clickGuard.active = false
    }
}
