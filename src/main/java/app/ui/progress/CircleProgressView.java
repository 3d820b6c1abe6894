/*
 * Draws a two-phase circular progress animation. setProgress stores the fraction, sets the paint
 * colour for the current phase and requests a redraw, and onDraw sizes a circle or ring from the
 * stored value. Progress is expected between 0 and 1, and a value of 0, or of 1 or more, draws
 * nothing.
 */
package app.ui.progress;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import m.S0_2;

public final class CircleProgressView extends View {
    public static final S0_2 PROGRESS = new S0_2(17, Float.class, "progress");

    public static final int DEFAULT_START_COLOR = 0xFFDF4288;

    public static final int DEFAULT_END_COLOR = 0xFFCD8BF8;

    public float progress;
    public Paint startPaint;
    public Paint endPaint;

    public int startColor;

    public int endColor;

    public ArgbEvaluator evaluator;

    public CircleProgressView(Context context) {
        super(context);
    }

    public float getProgress() {
        return progress;
    }

    // Up to half progress a filled circle grows; after that a ring thins out until it disappears.
    @Override
    public final void onDraw(Canvas canvas) {
        if (progress == 0) {
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }

        int width = getWidth();
        int height = getHeight();
        // For example, a 200x100 view gives radius 50: at progress 0.25 the filled circle has
        // radius 25, and it reaches the full 50 at 0.5.
        int radius = Math.min(width, height) / 2;

        if (progress <= 0.5) {
            canvas.drawCircle(width / 2, height / 2, radius * 2 * progress, startPaint);
            return;
        }

        // At 0.75 the stroke is 25 and the circle is drawn at radius 37.5, so the stroke's outer
        // edge stays at radius 50 while its inner edge moves outward as progress nears 1.
        float strokeWidth = radius * 2 * (1 - progress);
        if (strokeWidth <= 0) {
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }
        Paint paint = endPaint;
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(
                width / 2,
                height / 2,
                radius - strokeWidth / 2,
                paint
        );
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setProgress(float progress) {
        this.progress = progress;

        if (progress <= 0.5) {
            // The colour fraction is progress*2, so 0.25 gives the midpoint between startColor and
            // endColor and 0.5 reaches endColor; set the colours before the progress, or this call
            // uses the old ones.
            Integer value = (Integer) evaluator.evaluate(progress
                    * 2, startColor, endColor);
            startPaint.setColor(value);
        } else {
            endPaint.setColor(endColor);
        }

        postInvalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
