package overlay;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Written from its one caller (app.calrolia.LayoutChangeListener kind 7): a drawable over a view; its bounds are set
 * from the view's drawing rect, then draw(view, parent) puts it in the overlay of the parent, or of the view when no
 * parent is given.
 */
public class OverlayDrawable extends ColorDrawable {
    public OverlayDrawable(int color) {
        super(color);
    }

    public void draw(View anchor, ViewGroup parent) {
        (parent != null ? parent : anchor).getOverlay().add(this);
        invalidateSelf();
    }
}
