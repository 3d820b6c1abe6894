package holder;

import android.view.View;

import overlay.OverlayDrawable;

/**
 * Written from its one caller (app.calrolia.LayoutChangeListener kind 7, which nothing builds yet): a container view and
 * the overlay drawn over it, refreshed on each layout while the container is visible.
 */
public class ContainerHolder {
    public View container;
    public OverlayDrawable drawable;

    public ContainerHolder(View container, OverlayDrawable drawable) {
        this.container = container;
        this.drawable = drawable;
    }
}
