/*
 * Reacts to a view's layout changes by posting a DispatchRunnable, built with its
 * CarouselLayoutManager and code 23, to that view. The work therefore runs later on the view's
 * thread rather than inside the layout callback. Both values of kind lead to the same behaviour.
 */
package carousel.layout;

import app.playback.tasks.DispatchRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public LayoutChangeListener(CarouselLayoutManager layoutManager, int kind) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int c_left, int c_top, int c_right, int c_bottom, int p_left, int p_top, int p_right, int p_bottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager manager = this.layoutManager;
                // Only react when the bounds actually changed
                if (c_left != p_left || (c_top != p_top) || (c_right != p_right) || (c_bottom != p_bottom)) {
                    // Posting instead of calling the manager at once keeps it out of the current
                    // layout pass. Each qualifying change posts its own runnable.
                    view.post( new DispatchRunnable( manager, 23) );
                    break;
                }
                break;
            default:
                CarouselLayoutManager manager2 = this.layoutManager;
                if (c_left != p_left || (c_top != p_top) || (c_right != p_right) || (c_bottom != p_bottom)) {
                    view.post(new DispatchRunnable(manager2, 23) );
                    break;
                }
                break;
        }
    }
}
