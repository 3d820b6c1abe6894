package app.livestream.ui;

import D3.q0_2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * It never consumes touches itself. It only asks the list's ancestors not to intercept gestures
 * that start inside it.
 */
public final class TouchInterceptListener implements q0_2 {
    @Override // D3.q0_2
    public final void a(RecyclerView rv, MotionEvent e2) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e2, "e");
    }

    @Override // D3.q0_2
    public final boolean c(RecyclerView rv, MotionEvent e2) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e2, "e");
        int action = e2.getAction();
        // Keep the parent from stealing the gesture on down and move.
        if (action == 0 || action == 2) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        return false;
    }

    @Override // D3.q0_2
    public final void e(boolean z) {
    }
}
