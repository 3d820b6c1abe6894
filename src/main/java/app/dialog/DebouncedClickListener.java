/*
 * Click listener that forwards a click to its action only when at least thresholdMillis have
 * passed since the last forwarded click.
 */
package app.dialog;

import android.os.SystemClock;
import android.view.View;

import app.ui.lambdas.Owner2;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int thresholdMillis;
    public final kotlin.jvm.functions.Function1 action;
    public long lastClickTime;

    public DebouncedClickListener(int thresholdMillis, Owner2 action) {
        super();

        this.thresholdMillis = thresholdMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Uses the boot-relative clock, which wall-clock changes don't move. With a threshold of
        // 500, clicks at 1000 and 1300 ms forward only the first.
        if(SystemClock.elapsedRealtime() - lastClickTime < (long) thresholdMillis) {
            return;
        }

        // Only forwarded clicks reset the window, so rapid tapping can't keep postponing the
        // action.
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke(v);
    }
}
