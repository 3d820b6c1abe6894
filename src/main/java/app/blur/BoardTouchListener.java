/*
 * Handles raw touches on the board. Down turns dragging on, and each move cancels pending work and
 * posts a DragUpdateRunnable. Up or cancel ends the drag, resets the shared DragState origin,
 * commits the scale, and decides whether to notify the board dispatcher. The latest event is kept
 * in a field so the posted runnable can read it later.
 */
package app.blur;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.editor2.BoardActionDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BoardTouchListener implements View.OnTouchListener {
    public final Handler handler;
    public boolean isDragging;
    public MotionEvent lastEvent;
    public final DragState state;

    public BoardTouchListener(DragState dragState) {
        this.state = dragState;
        // A Handler built with no argument binds to the calling thread's Looper, so this listener
        // must be created on a looper thread such as the main thread.
        this.handler = new Handler();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Stored before dispatch. A posted runnable reads this field when it runs, not the event
        // that caused the post.
        this.lastEvent = motionEvent;
        int actionMasked = motionEvent.getActionMasked();
        DragState dragState = this.state;
        // Action codes are 0 down, 1 up, 2 move and 3 cancel. Up and cancel both reach the release
        // block, and other codes, such as pointer events, are consumed with no change.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    Handler handler = this.handler;
                    // Removing callbacks first keeps at most one update queued, so a burst of
                    // moves leaves a single pending run.
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new DragUpdateRunnable(this));
                    return true;
                }
                if (actionMasked != 3) {
                    return true;
                }
            }
            this.isDragging = false;
            // -1 is the unset marker that DragUpdateRunnable checks, so the next drag takes a
            // fresh origin.
            dragState.startX = -1.0f;
            dragState.startY = -1.0f;
            BlurEffectView view2 = dragState.view;
            view2.baseScale = view2.currentScale;
            // If a gesture is still in progress and the view was moved, onRemove is sent once,
            // guarded by isGestureActive. Otherwise an active gesture is closed by clearing both
            // flags and calling onTransform.
            if (view2.dragGesture.inProgress || view2.rotateGesture.inProgress || view2.pinchGesture.inProgress || view2.tapGesture.isDragging) {
                if (!view2.isGestureActive && view2.isInteractive) {
                    view2.isGestureActive = true;
                    BoardActionDispatcher boardActionDispatcher = (BoardActionDispatcher) view2.getActionCallback();
                    if (boardActionDispatcher != null) {
                        boardActionDispatcher.onRemove();
                    }
                }
            } else if (view2.isGestureActive) {
                z = false;
                view2.isInteractive = z;
                view2.isGestureActive = z;
                BoardActionDispatcher boardActionDispatcher2 = (BoardActionDispatcher) view2.getActionCallback();
                if (boardActionDispatcher2 != null) {
                    boardActionDispatcher2.onTransform();
                }
            }
        } else {
            this.isDragging = true;
            dragState.getClass();
        }
        // Every event returns true, so the view keeps receiving the rest of the touch stream.
        return true;
    }
}
