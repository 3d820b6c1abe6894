package app.action;

import android.view.MotionEvent;

import app.timeline.DragTouchHandler;

/**
 * Posted by DragTouchHandler on each move (kind 21): hands the latest move event of the dragged
 * view to the drag listener.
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
        }
    }
}
