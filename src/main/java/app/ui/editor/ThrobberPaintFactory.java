/*
 * Produces values for a ThrobberView, chosen by kind. Kind 0 returns a RectF inset by the stroke
 * width, kind 1 a stroke paint shaded with a sweep gradient of the view's ring colours, and any
 * other kind a plain white stroke paint one pixel wider. All values come from the view's measured
 * size at the moment invoke runs.
 */
package app.ui.editor;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import com.fenriro.sdk.core.ui.widget.ThrobberView;

public final class ThrobberPaintFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ThrobberView throbber;

    public ThrobberPaintFactory(int i, ThrobberView throbberView) {
        super(0);
        this.kind = i;
        this.throbber = throbberView;
    }

    /**
     * Switches on kind again, so invoke's cases 1 and default reach their separate paints through
     * this one method.
     */
    public final Paint createPaint() {
        switch (this.kind) {
            case 1:
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(this.throbber.strokeWidthPx());
                float divisor = 2;
                // The gradient centre is half the measured width and height, so a view that has
                // not been measured yet gets the centre 0,0.
                paint.setShader(new SweepGradient(((float) this.throbber.getMeasuredWidth()) / divisor, ((float) this.throbber.getMeasuredHeight()) / divisor, this.throbber.ringColors(), null));
                return paint;
            default:
                Paint paint2 = new Paint();
                // -1 is the ARGB int for opaque white.
                paint2.setColor(-1);
                paint2.setAntiAlias(true);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth(this.throbber.strokeWidthPx() + 1);
                return paint2;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ThrobberView throbberView = this.throbber;
                // Insets by the stroke width on every side. For example, a 100 by 100 view with a
                // 4 px stroke gives the rectangle 4,4 to 96,96.
                return new RectF(throbberView.strokeWidthPx() + 0.0F, throbberView.strokeWidthPx() + 0.0F, ((float) throbberView.getMeasuredWidth()) - throbberView.strokeWidthPx(), ((float) throbberView.getMeasuredHeight()) - throbberView.strokeWidthPx());
            case 1:
                return createPaint();
            default:
                return createPaint();
        }
    }
}
