/*
 * Draws a filled rounded rectangle behind each line of an AutoSizeEditText's text. For each line
 * the span takes the bounds from the view's current Layout, widens them by the horizontal padding
 * on both sides, and traces a path with quadratic-curve corners of the given radius. The view is
 * held weakly, so once it is gone the span logs a warning and draws an empty path.
 */
package app.editor2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.style.LineBackgroundSpan;
import android.util.Log;
import android.widget.TextView;

import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class RoundedBackgroundSpan implements LineBackgroundSpan {
    public final float horizontalPadding;
    public final float cornerRadius;
    public final WeakReference viewRef;
    public final RectF rect;
    public final Paint paint;
    public final Path path;

    public RoundedBackgroundSpan(int color, AutoSizeEditText view, float horizontalPadding, float cornerRadius) {
        super();
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
        this.viewRef = new WeakReference<>(view);
        this.rect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
        final Paint p = new Paint(1);
        p.setColor(color);
        this.paint = p;
        this.path = new Path();
    }

    @Override
    public final void drawBackground(Canvas canvas, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(text, "text");
        final Path path = this.path;
        // The path object is reused across calls, so it is cleared first; if nothing is traced
        // afterwards, it stays empty and draws nothing.
        path.reset();
        final TextView textView = (TextView) this.viewRef.get();
        Layout layout = null;
        if (textView != null) {
            layout = textView.getLayout();
        }
        if (layout == null) {
            Log.w("RoundedBackgroundColor", "Try to get access to view that was destroyed.");
        } else {
            final RectF rect = this.rect;
            // Bounds come from the view's Layout rather than the left and right arguments, so the
            // box hugs each line's actual text: text from 20 to 120 with padding 8 gives 12 to
            // 128.
            rect.set(layout.getLineLeft(lineNumber) - this.horizontalPadding, layout.getLineTop(lineNumber), layout.getLineRight(lineNumber) + this.horizontalPadding, layout.getLineBottom(lineNumber));
            // A line no wider than twice the padding plus one pixel, such as an empty line, keeps
            // an empty path; with padding 8, widths up to 17 get no background.
            if (!(rect.width() <= this.horizontalPadding * 2 + 1.0f)) {
                final float cornerRadius = this.cornerRadius;
                // Each corner is a quadratic curve that uses the rectangle's own corner as its
                // control point.
                path.moveTo(rect.left + cornerRadius, rect.top);
                path.quadTo(rect.left, rect.top, rect.left, rect.top + cornerRadius);
                path.lineTo(rect.left, rect.bottom - cornerRadius);
                path.quadTo(rect.left, rect.bottom, rect.left + cornerRadius, rect.bottom);
                path.lineTo(rect.right - cornerRadius, rect.bottom);
                path.quadTo(rect.right, rect.bottom, rect.right, rect.bottom - cornerRadius);
                path.lineTo(rect.right, rect.top + cornerRadius);
                path.quadTo(rect.right, rect.top, rect.right - cornerRadius, rect.top);
                path.close();
            }
        }
        // Called even when nothing was traced; drawing an empty path leaves the canvas unchanged.
        canvas.drawPath(path, this.paint);
    }
}
