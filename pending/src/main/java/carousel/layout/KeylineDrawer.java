/*
 * Draws one straight line per entry in the keylines list onto a RecyclerView canvas, placed from
 * the CarouselSizing held in the parent's CarouselLayoutManager. The paint's width comes from a
 * dimension resource at draw time and its colour from a fixed blend. The layout manager's O0()
 * result decides whether the line runs along the y axis at x = 0 or along the x axis at y = 0.
 */
package carousel.layout;

import D3.j0_2;
import D3.m0_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class KeylineDrawer extends j0_2 {
    public final Paint strokePaint = new Paint();
    /**
     * Raw List whose elements h casts to SessionConfigCallback, so an element of any other type
     * throws ClassCastException there.
     */
    public final List keylines;

    public KeylineDrawer() {
        List allKeylines;
        // Collections.unmodifiableList wraps a fresh empty ArrayList, so add or remove calls made
        // through this field throw UnsupportedOperationException.
        allKeylines = Collections.unmodifiableList(new ArrayList());
        this.keylines = allKeylines;
        Paint paint = this.strokePaint;
        // These width and colour values hold only until h runs, because h overwrites both on the
        // same paint.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void h(Canvas canvas, RecyclerView parent) {
        CarouselSizing sizing;
        CarouselSizing sizing2;
        float startSpace;
        float availableSpace;
        Paint paint = this.strokePaint;
        // Looked up from the parent's resources on every draw call, replacing the constructor's
        // 5.0f width.
        paint.setStrokeWidth(parent.getResources().getDimension(2131165638));
        Iterator it = this.keylines.iterator();
        while (it.hasNext()) {
            SessionConfigCallback keyline = (SessionConfigCallback) it.next();
            ThreadLocal threadLocal = w1.e_2.a;
            // Blend of magenta and blue with a blue ratio of zero
            float inverseRatio = 1.0f - 0.0f;
            // With weight 0 on -16776961 and 1 on -65281, each channel equals the -65281 channel,
            // so the paint gets that same colour back. Raising the 0.0f weights would move it
            // toward the other colour.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverseRatio;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverseRatio;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverseRatio;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverseRatio;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Each cast requires the RecyclerView to use a CarouselLayoutManager; any other
            // manager makes the cast throw ClassCastException.
            if (((CarouselLayoutManager) parent.getLayoutManager()).O0()) {
                sizing = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                m0_2 viewHolderPosition = sizing.layoutManager;
                // Orientation 0 starts the line at y = 0, and other orientations start it at L().
                switch (sizing.orientation) {
                    case 0:
                        startSpace = 0.0f;
                        break;
                    default:
                        startSpace = viewHolderPosition.L();
                        break;
                }
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) parent.getLayoutManager();
                sizing2 = carouselLayoutManager.q;
                m0_2 viewHolderPosition2 = sizing2.layoutManager;
                // Both cases read o. Any orientation other than 0 also subtracts I(), so the line
                // ends that much short of o.
                switch (sizing2.orientation) {
                    case 0:
                        availableSpace = viewHolderPosition2.o;
                        break;
                    default:
                        availableSpace = viewHolderPosition2.o;
                        availableSpace = availableSpace - viewHolderPosition2.I();
                        break;
                }
                canvas.drawLine( 0.0f, startSpace, 0.0f, availableSpace, paint);
            } else {
                sizing = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                m0_2 viewHolderPosition3 = sizing.layoutManager;
                // Orientation 0 starts the horizontal line at J(), and other orientations at x =
                // 0. The end point reuses getAvailableSpace() instead of reading the manager here.
                switch (sizing.orientation) {
                    case 0:
                        startSpace = viewHolderPosition3.J();
                        break;
                    default:
                        startSpace = 0.0f;
                        break;
                }
                availableSpace = sizing.getAvailableSpace();
                canvas.drawLine( startSpace, 0.0f, availableSpace, 0.0f, paint);
            }
        }
    }
}
