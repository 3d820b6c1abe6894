package app.action;

import android.view.MotionEvent;

import app.timeline.DragTouchHandler;

/**
 * Posted by DragTouchHandler on each move (kind 21): hands the latest move event of the dragged
 * view to the drag listener. Posted by the timeline's video strip while a dragged clip scrolls it (kind 22): the
 * strip's scroll runs on until its scroller ends, then a clip may be resized again.
 */
public final class NotifyChangedRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public NotifyChangedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 21) {
            DragTouchHandler handler = (DragTouchHandler) this.target;
            MotionEvent event = handler.lastEvent;
            if (handler.isDragging() && event != null) {
                handler.listener.onDrag(handler.draggedView, event.getRawX(), event.getRawY());
            }
        } else if (this.kind == 22) {
            com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView strip = (com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView) this.target;
            if (strip.scroller.computeScrollOffset()) {
                strip.extraWidth = strip.scroller.getCurrX();
                strip.requestLayout();
                strip.mainHandler.post(this);
            } else {
                strip.canScroll = true;
            }
        }
    }
}
