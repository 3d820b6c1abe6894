/*
 * Forwards touch events for one dragged view to a DragListener, ignoring events on any other view.
 * Handling begins only once draggedView holds the touched view, and the latest event is kept in
 * lastEvent. Move events are coalesced: pending posts on the handler are dropped and one
 * NotifyChangedRunnable is posted. Up and cancel events report the drag's end with the raw Y, then
 * clear draggedView.
 */
package app.timeline;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.action.NotifyChangedRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchHandler implements View.OnTouchListener {

    public DragTouchHandler(DragListener dragListener) {
        this.listener = dragListener;
        this.handler = new Handler();
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        View view2 = this.draggedView;
        if (view2 != view) {
            return false;
        }
        this.lastEvent = motionEvent;
        int actionMasked = motionEvent.getActionMasked();
        // MotionEvent action 1 is ACTION_UP, 2 ACTION_MOVE and 3 ACTION_CANCEL; up and cancel fall
        // through to the end-of-drag code, and other actions return whether a drag is active.
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                // Removing every pending post before posting leaves at most one queued
                // notification, so a burst of moves produces one callback on the constructing
                // thread's looper.
                this.handler.removeCallbacksAndMessages(null);
                this.handler.post(new NotifyChangedRunnable(this, 21));
                return true;
            } else if (actionMasked != 3) {
                return isDragging();
            }
        }
        if (isDragging()) {
            this.listener.onDragEnd(view, motionEvent.getRawY());
        }
        // With draggedView cleared, isDragging turns false and later events on this view return
        // false until it is set again.
        this.draggedView = null;
        return true;
    }

    public final boolean isDragging() {
        return this.draggedView != null;
    }

    public MotionEvent lastEvent;
    public final DragListener listener;
    public final Handler handler;
    public View draggedView;
}
