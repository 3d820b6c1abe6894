/*
 * Anti-aliased Paint that draws with a chosen PorterDuff blend mode; alpha writes are clamped to
 * 0..255 and locale changes are dropped.
 */
package app.graphics;

import coroutines.MathUtils;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {

    public PorterDuffPaint(final PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(final int alpha) {
        // Before Android R the alpha is written into the color's top byte and RGB is kept; for
        // example, alpha 300 clamps to 255, so color 0x12345678 becomes 0xFF345678.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            PointF point = MathUtils.sharedPoint;
            setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
        } else {
            PointF point = MathUtils.sharedPoint;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    // Locale changes are ignored.
    @Override
    public void setTextLocales(final LocaleList locales) {

    }

    /**
     * Neither of the other two constructors installs an xfermode, so those paints draw with the
     * default source-over blending.
     */
    public PorterDuffPaint() {}

    public PorterDuffPaint(int flags) {
        super(flags);
    }
}
