/*
 * Builds one of two anti-aliased paints for a RadioButtonWithNumber, chosen by the variant given
 * at construction. Variant 0 gives a stroke paint in the button's border colour, and any other
 * value gives a left-aligned text paint in its dot colour and typeface. Each invoke() reads the
 * button's current values, so changes made to the button before the call are picked up.
 */
package app.gallery.widget;

import android.graphics.Paint;
import android.text.TextPaint;

import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintProvider extends Lambda implements Function0 {

    public final RadioButtonWithNumber button;
    public final int variant;

    public PaintProvider(RadioButtonWithNumber button, int i) {
        super(0);
        this.variant = i;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        final RadioButtonWithNumber button = this.button;

        switch (i) {
            case 0:
                Paint paint = new Paint(1);
                paint.setColor(button.borderColor);
                paint.setStyle(Paint.Style.STROKE);
                final RadioButtonWithNumber button2 = this.button;
                // The stroke width is the gap between the outer and inner radii; a radius of 12
                // with an inner radius of 9 gives a 3-pixel ring.
                paint.setStrokeWidth(RadioButtonWithNumber.circleRadiusOf(button2) - RadioButtonWithNumber.innerCircleRadiusOf(button2));
                return paint;
            default:
                TextPaint textPaint = new TextPaint(1);
                textPaint.setColor(button.dotColor);
                // The text is sized at 1.2 times the outer radius, so a radius of 10 gives
                // 12-pixel text.
                textPaint.setTextSize(RadioButtonWithNumber.circleRadiusOf(button) * 1.2f);
                textPaint.setTypeface(button.typeface);
                textPaint.setTextAlign(Paint.Align.LEFT);
                return textPaint;
        }
    }
}
