package app.animation2;

import android.view.View;

import app.gallery.GalleryFragment;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryHost;

/**
 * Minimal form of the first commit's LayoutChangeListener (the full file is in pending/: its kinds 0 to 2 lay out the
 * audio, frame and captions views of other parts that don't compile yet). Here only its last kind (3), the gallery
 * pager's bottom menu: the shown page's list is padded by the menu's height; and kind 2 (the captions editor) where no
 * captions style sheet is shown. The first-commit file replaces this
 * one when it compiles.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.kind == 2) {
            // The captions editor's timeline moved: the first commit resizes the captions style sheet when one is
            // shown (CaptionsBottomSheet, still pending/) and does nothing for any other sheet, as here.
            return;
        }
        if (this.kind < 3) {
            throw new IllegalStateException("LayoutChangeListener kind " + this.kind + " is in the pending first-commit file");
        }
        GalleryFragment2 galleryFragment2 = (GalleryFragment2) this.target;
        GalleryHost host = galleryFragment2.getHostCallback();
        if (host != null) {
            // The host must be a GalleryFragment, or the cast throws.
            int viewHeight = view.getHeight();
            ((GalleryFragment) host).setRecyclerBottomPadding(viewHeight);
            return;
        }
    }
}
