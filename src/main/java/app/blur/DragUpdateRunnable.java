/*
 * Turns the finger's distance from the drag origin into a scale factor for the view. It reposts
 * itself every 30 ms for as long as the stored event is a move during a drag.
 */
package app.blur;

import android.view.MotionEvent;

public final class DragUpdateRunnable implements Runnable {
    public final BoardTouchListener touchListener;

    public DragUpdateRunnable(BoardTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void run() {
        MotionEvent motionEvent;
        BoardTouchListener boardTouchListener = this.touchListener;
        motionEvent = boardTouchListener.lastEvent;
        // The loop ends without reposting when no event is stored, dragging has stopped, or the
        // latest event is not a move.
        if (motionEvent == null) {
            return;
        }
        if (!boardTouchListener.isDragging) {
            return;
        }
        if (!(motionEvent.getActionMasked() == 2)) {
            return;
        }
        DragState dragState = boardTouchListener.state;
        float iX = motionEvent.getX();
        float iY = motionEvent.getY();
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        float fFloatValue = dragState.startX;
        BlurEffectView blurEffectView = dragState.view;
        // The first run after a reset takes the current raw screen point as the origin, which
        // gives a distance of zero.
        if (fFloatValue == -1.0f) {
            dragState.startX = rawX;
        }
        if (dragState.startY == -1.0f) {
            dragState.startY = rawY;
        }
        float fFloatValue2 = rawX - dragState.startX;
        float fFloatValue3 = rawY - dragState.startY;
        // The distance is signed: it is negative when the finger has gone left or up on either
        // axis.
        float fHypot = ((float) Math.hypot(fFloatValue2, fFloatValue3)) * (((double) fFloatValue2) < 0.0d || ((double) fFloatValue3) < 0.0d ? -1 : 1);
        int iIntValue = blurEffectView.layoutParams.width;
        // Example with width 200: a distance of 50 gives (200+100)/200 = 1.5, and -50 gives 0.5. A
        // distance of -150 gives -0.5, which is dropped. Distances beyond ±200 are skipped
        // entirely.
        if (!(Math.abs(fHypot) > iIntValue)) {
            float f2 = (iIntValue + (2 * fHypot)) / iIntValue;
            if (!(f2 < 0.0f)) {
                BlurEffectView.applyScale(blurEffectView, f2);
            }
        }
        // Reposting with a delay keeps exactly one update pending, and it polls the latest stored
        // event about every 30 ms.
        boardTouchListener.handler.removeCallbacksAndMessages(null);
        boardTouchListener.handler.postDelayed(new DragUpdateRunnable(boardTouchListener), 30);
    }
}
