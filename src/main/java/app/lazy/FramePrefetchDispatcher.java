/*
 * Runs queued requests in the gap after each frame. d() marks work as pending, and doFrame then
 * records the frame time and posts run to the view. run processes requests from the head of the
 * states queue against a deadline one frame interval after that time, then either asks the
 * Choreographer for another frame or clears scheduled. b() cancels both the posted runnable and
 * the frame callback.
 */
package app.lazy;

import Z.P0_2;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class FramePrefetchDispatcher implements f0_2, P0_2, Runnable, Choreographer.FrameCallback {
    /**
     * Shared by all instances and computed once by the first constructor; 0 means it has not been
     * set yet.
     */
    public static long frameIntervalNanos;
    public final View view;
    public final b0.e_2 states;
    public final Choreographer choreographer;
    public boolean scheduled;
    public boolean pending;
    public long lastFrameTime;

    public FramePrefetchDispatcher(View view) {
        this.view = view;
        this.states = new b0.e_2(new c0_2[16]);
        this.choreographer = Choreographer.getInstance();
        if (frameIntervalNanos == 0) {
            Display display = view.getDisplay();
            // 60 Hz is used when the view is in edit mode, has no display, or reports under 30 Hz.
            // A 120 Hz display gives an interval of about 8.3 ms, and the default about 16.7 ms.
            float refreshRate = 60.0f;
            if (!view.isInEditMode() && display != null) {
                float value = display.getRefreshRate();
                if (value >= 30.0f) refreshRate = value;
            }
            frameIntervalNanos = (long) (1.0E9f / refreshRate);
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        this.pending = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public final void d() {
        this.pending = true;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (this.pending) {
            this.lastFrameTime = frameTimeNanos;
            this.view.post(this);
        }
    }

    @Override
    public final void run() {
        b0.e_2 queue = this.states;
        // Work runs only if the queue's m() is false, scheduled and pending are both set, and the
        // window is VISIBLE; otherwise scheduled is cleared and no frame is requested.
        if (!queue.m() && this.scheduled && this.pending && this.view.getWindowVisibility() == 0) {
            long deadline = this.lastFrameTime + frameIntervalNanos;
            E2.X_2 frameBudget = new E2.X_2(deadline);
            boolean hasMoreWork = false;
            // The head request is dropped when b() returns false; the loop stops once time is up or b() returns true.
            while (queue.n() && !hasMoreWork) {
                if (frameBudget.c() <= 0 || ((c0_2) queue.x[0]).b(frameBudget)) {
                    hasMoreWork = true;
                } else {
                    queue.p(0);
                }
            }
            if (hasMoreWork) {
                // Remaining work waits for the next doFrame, which posts run again if pending is
                // still set.
                this.choreographer.postFrameCallback(this);
            } else {
                this.scheduled = false;
            }
        } else {
            this.scheduled = false;
        }
    }
}
