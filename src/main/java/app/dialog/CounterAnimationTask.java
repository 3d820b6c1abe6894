package app.dialog;

import android.animation.ValueAnimator;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs once per timer tick: scales and fades the counter text, updates the displayed value
 * and, once the end value is reached, stops the timer and reports the end of the animation.
 */
public final class CounterAnimationTask extends TimerTask {

    public final TimerCounterView view;
    public final long startValue;
    public final boolean countDown = true;

    public CounterAnimationTask(TimerCounterView view, long startValue) {
        this.view = view;
        this.startValue = startValue;
    }

    @Override
    public final void run() {
        // Each tick adds 1 to both counters, and ticks are scheduled 1 ms apart. With startValue
        // 3000 the task runs until elapsedSeconds reaches 3000.
        if (view.elapsedSeconds < startValue) {
            // Every 1000 ticks the per-second counter wraps. The size resets to full and listeners
            // get one update call.
            if (view.millisInSecond >= 1000) {
                view.textSize = view.maxTextSize;

                view.millisInSecond = 0;

                AnimationUpdateListener listener = view.animatorListener;
                if (listener != null) {
                    listener.onAnimationUpdate(new ValueAnimator());
                }
            }
            int millis = view.millisInSecond;
            // grows during the first 250 ticks, stays full size, then shrinks after 900 ticks
            view.textSize = (millis < 250 ? millis * 4 : millis > 900 ? 1000 - (millis - 900) * 2 : 1000) / 1000.0F * view.maxTextSize;
            // invisible for the first 200 ticks, then fully opaque
            view.textAlpha = (int) ((millis < 200 ? 0 : 1000) / 1000.0F * 255);

            String text;

            if (countDown) {
                long second = 1000;
                // For example, startValue 3000 with elapsed 500 shows (3000 + 1000 - 500) / 1000 =
                // 3, and elapsed 2500 shows 1.
                text = String.valueOf((startValue + second - view.elapsedSeconds) / second);
            } else {
                text = String.valueOf((view.elapsedSeconds + 1000) / 1000);
            }
            view.displayText = text;
            view.post(new ViewUpdateTask(view, 0));

            view.millisInSecond++;
            view.elapsedSeconds++;
        } else {
            // Once the end value is reached, the timer is cancelled and cleared before the end of
            // the animation is reported.
            view.animating = false;

            Timer timer = view.timer;
            if (timer != null) {
                timer.cancel();
            }

            view.timer = null;
            view.getHandler().post(new ViewUpdateTask(view, 1));
        }
    }
}
