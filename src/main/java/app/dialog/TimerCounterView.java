/*
 * View that draws one centred line of text whose size, alpha and content a timer drives.
 * startCounter resets the counters, reports onAnimationStart and schedules a CounterAnimationTask
 * every millisecond. That task writes textSize, textAlpha and displayText, then posts a
 * ViewUpdateTask that invalidates the view, and onDraw paints with those values. The task also
 * stops the timer and reports the end through the same listener. These fields are written on the
 * timer thread and read on the UI thread.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import java.util.Timer;

public final class TimerCounterView extends View {
    public final TextPaint textPaint;
    public int textAlpha = 255;

    public String displayText = "";
    public float textSize;
    public float maxTextSize = 120F;
    public final float baselineOffset; // offset from center of text to its baseline

    public boolean animating = false;
    public AnimationUpdateListener animatorListener;
    public Timer timer = null;
    public int millisInSecond = 0;
    public int elapsedSeconds = 0;

    public TimerCounterView(androidx.appcompat.view.ContextThemeWrapper context) {
        super(context, null, 0);

        TypedArray a = context.obtainStyledAttributes(null, ThemeAttrs.TIMER_COUNTER_ATTRS);
        // Falls back to 120 px when the theme gives no size, and that size then becomes
        // maxTextSize.
        textSize = (float) a.getDimensionPixelSize(0, (int) maxTextSize);
        maxTextSize = textSize;
        // A missing colour defaults to -1, which is opaque white.
        int color = a.getColor(1, -1);

        a.recycle();

        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Ascent is negative and descent positive, so for example -90 and 20 give -35; subtracting
        // that places the baseline 35 px below the centre and centres the glyphs vertically.
        baselineOffset = (textPaint.ascent() + textPaint.descent()) / 2;
    }

    public final void startCounter(long offSet) {
        elapsedSeconds = 0;
        millisInSecond = 0;

        animating = true;
        Animator.AnimatorListener listener = animatorListener;
        if (listener != null) {
            listener.onAnimationStart(new ValueAnimator());
        }

        // Cancelling an earlier timer keeps two tasks from writing the same counters.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(
            new CounterAnimationTask(this, offSet),
            0,
            1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(textSize);
        textPaint.setAlpha(textAlpha);
        canvas.drawText(
                displayText,
                getWidth() / 2F,
                (getHeight() / 2) - baselineOffset,
                textPaint
        );
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public final void setAnimatorListener(AnimationUpdateListener animatorListener) {
        this.animatorListener = animatorListener;
    }
}
