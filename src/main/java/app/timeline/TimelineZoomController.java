/*
 * Applies a new time-per-pixel value to the timeline container and its effects container, and
 * shifts scrollPosition by ((new / old) - 1) * scrollPosition. The whole-pixel part of the shift
 * is applied; the fraction is kept in pendingRemainder and added on the next call, so repeated
 * zooms do not lose sub-pixel movement. When the current value is 0, the shift is skipped and the
 * remainder is left unchanged.
 */
package app.timeline;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

public final class TimelineZoomController implements TimeZoomCallback {
    public double pendingRemainder;
    public final TimelineContainerView container;

    public TimelineZoomController(TimelineContainerView timelineContainerView) {
        this.container = timelineContainerView;
    }

    public final void applyZoom(double d) {
        int i;
        double timeMsPerPixelOf = this.container.getTimeMsPerPixel();
        if (timeMsPerPixelOf == 0.0d) {
            i = 0;
        } else {
            // Example: old 10, new 20, scroll 300 and remainder 0.4 give 1*300 + 0.4 = 300.4, so
            // scroll moves 300 and 0.4 carries over. Negative shifts truncate toward zero, so -2.7
            // moves -2 and carries -0.7.
            double timeMsPerPixel = ((d / this.container.getTimeMsPerPixel()) - 1) * this.container.scrollPosition + this.pendingRemainder;
            i = (int) timeMsPerPixel;
            // Carry the fractional part of the scroll shift over to the next zoom step.
            this.pendingRemainder = timeMsPerPixel - ((double) i);
        }
        this.container.setTimeMsPerPixel(d);
        ((TimelineEffectsContainerView) this.container.findCachedViewById(R.id.timelineEffectContainerView)).setTimeMsPerPixel(d);
        TimelineContainerView timelineContainerView = this.container;
        timelineContainerView.scrollPosition += i;
        this.container.invalidate();
    }
}
