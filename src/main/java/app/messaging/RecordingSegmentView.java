/*
 * A view for one recorded segment whose width follows its duration. setDuration converts a
 * duration into pixels with msPerPixel and installs new LinearLayout params. Drawing is clipped to
 * a rounded rectangle that is rebuilt on each size change from cornerRadius. While recording is
 * true, setRecordingProgress moves an optional animator to a given play time.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;

import coroutines.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingSegmentView extends View {
    public ValueAnimator animator;
    public final Path clipPath;
    public int cornerRadius;
    public long durationMs;
    public double msPerPixel;
    public boolean recording;

    public RecordingSegmentView(Context context) {
        super(context, null, 0);
        new LinkedHashMap();
        this.clipPath = new Path();
        // durationMs stays at -1 until setDuration or setDurationMs stores a value.
        this.durationMs = -1;
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Clipping before super.draw applies the rounded shape to the background and to everything
        // else the view draws.
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
    }

    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final double getMsPerPixel() {
        return this.msPerPixel;
    }

    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        Path path = this.clipPath;
        path.reset();
        RectF rectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        int i5 = this.cornerRadius;
        // The path uses the radius in effect at the last size change. setCornerRadius requests a
        // layout, and the path is rebuilt only if that layout changes the size.
        path.addRoundRect(rectF, (float) i5, (float) i5, Path.Direction.CW);
    }

    public final void setColor(int i) {
        setBackgroundColor(i);
    }

    public final void setCornerRadius(int i) {
        this.cornerRadius = i;
        requestLayout();
    }

    public final void setDuration(long j) {
        // The duration is multiplied by msPerPixel and rounded. Example: 2000 with msPerPixel 0.05
        // gives width 100; if msPerPixel was never set, the width is 0.
        int width = MathUtils.roundToInt(((double) j) * this.msPerPixel);
        this.durationMs = j;
        // A height of -1 is MATCH_PARENT, so the segment fills its parent's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, -1);
        setLayoutParams(layoutParams);
    }

    /**
     * Unlike setDuration, this stores the value without changing the width.
     */
    public final void setDurationMs(long j) {
        this.durationMs = j;
    }

    public final void setMsPerPixel(double d) {
        this.msPerPixel = d;
    }

    public final void setRecordingProgress(long j) {
        // Progress is ignored unless recording is true and an animator has been set.
        if (this.recording) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.setCurrentPlayTime(j);
            }
        }
    }
}
