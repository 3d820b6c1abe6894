package app.animation2;

/**
 * The work that the control view's layout listener (LayoutChangeListener kind 1) posts after a layout pass: kind 5
 * when the compact flag flipped, kind 6 when the expanded layout changed width. Both lay the container out again
 * for the new state; written from that caller (no body stands anywhere).
 */
public final class DeferredAction implements Runnable {
    public final FrameProcessor2 target;
    public final int kind;

    public DeferredAction(FrameProcessor2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.target.container != null) {
            this.target.container.requestLayout();
        }
    }
}
