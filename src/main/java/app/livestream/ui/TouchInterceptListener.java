/*
 * Lets a nested RecyclerView keep its own scroll gestures by asking its parent not to intercept
 * them.
 */
package app.livestream.ui;


import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e2) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e2, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e2) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e2, "e");
        int action = e2.getAction();
        // Keep the parent from stealing the gesture on down and move.
        if (action == 0 || action == 2) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event to the RecyclerView itself; since this listener
            // never claims a gesture, RecyclerView does not route events to its onTouchEvent.
            return false;
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}
