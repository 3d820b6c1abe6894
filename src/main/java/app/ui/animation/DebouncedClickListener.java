package app.ui.animation;

import android.view.View;


import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    // Shared by all instances: a click within 600 ms of the last accepted one is dropped.
    public static long lastClickTime;

    public final View.OnClickListener clickAction;

    public DebouncedClickListener(Function1 action) {
        // What app.animation2.ClickListener's kind 26 does: hand the view to the action.
        this.clickAction = view -> action.invoke(view);
    }

    @Override
    public final void onClick(View p0) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastClickTime = DebouncedClickListener.lastClickTime;
        // A clock that moved backwards fails the first test. The click is accepted and resets the
        // timestamp, so clicks never stay blocked. With the last click at 10000, a click at 10599
        // is dropped and one at 10600 passes.
        if (currentTimeMillis >= lastClickTime && currentTimeMillis < lastClickTime + 600L) {
            return;
        }

        // Only accepted clicks move the timestamp. Clicking every 500 ms therefore lets every
        // second click through.
        DebouncedClickListener.lastClickTime = currentTimeMillis;
        this.clickAction.onClick(p0);
    }
}
