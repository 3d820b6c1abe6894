package app.animation2;

import android.view.View;
import android.view.ViewGroup;

/**
 * media3-ui's PlayerControlViewLayoutManager as the first commit's layout listener (LayoutChangeListener kind 1)
 * reads it; not in the first commit, written from that caller: the control view's container, its content, the
 * two side panels and the footer, and whether the controls are laid out compact. Nothing makes it.
 */
public final class FrameProcessor2 {
    public final View container;
    public final View content;
    public final View leftPanel;
    public final View rightPanel;
    public final View footer;
    public boolean compact;

    public FrameProcessor2(View container, View content, View leftPanel, View rightPanel, View footer) {
        this.container = container;
        this.content = content;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footer = footer;
    }

    /** A view's width with its horizontal margins; 0 for no view. */
    public static int measureExtent(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
