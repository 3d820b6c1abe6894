/*
 * Sets smooth-scroll time to 0.7 ms per pixel, rounded up: 250 px gives ceil(175.0) = 175 ms.
 */
package app.ui4;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;

public final class SeekPercentProvider extends LinearSmoothScroller {
    @Override
    public final int calculateTimeForScrolling(int i) {
        return (int) Math.ceil(Math.abs((double) i) / 100.0F * 70);
    }

    public SeekPercentProvider(Context context) {
        super(context);
    }
}
