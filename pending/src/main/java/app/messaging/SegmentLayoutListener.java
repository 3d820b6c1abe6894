/*
 * Runs once after the next layout pass of the view it is registered on. It appends a new recording
 * segment to a TimeLineRecorderView and sizes it from the time left on the timeline. The listener
 * removes itself first, so each registration fires only once.
 */
package app.messaging;

import android.view.View;

import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentLayoutListener implements View.OnLayoutChangeListener {
    public final long minDuration;
    public final long offset;
    public final TimeLineRecorderView view;

    public SegmentLayoutListener(TimeLineRecorderView timeLineRecorderView, long j, long j2) {
        this.view = timeLineRecorderView;
        this.offset = j;
        this.minDuration = j2;
    }

    public void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view2, "view");
        // Removing the listener before the work means the addView below, which triggers another
        // layout, cannot re-enter this listener.
        view2.removeOnLayoutChangeListener(this);
        TimeLineRecorderView timeLineRecorderView = this.view;
        TimeLineMode timeLineMode = timeLineRecorderView.x;
        if (timeLineMode != null) {
            long totalDurationMs = TimeLineRecorderView.a(timeLineRecorderView);
            // The time left is the mode's maximum minus the total returned by a(...). A negative
            // value means the timeline is already over its limit, and no segment is added.
            long j = timeLineMode.maxDurationMs - totalDurationMs;
            if (j >= 0) {
                if (timeLineRecorderView.g()) {
                    timeLineRecorderView.d();
                }
                RecordingSegmentView createEntry = timeLineRecorderView.f();
                timeLineRecorderView.addView(createEntry);
                // offset becomes the duration only when at least minDuration would still remain
                // after it; otherwise the segment takes all the remaining time. Example: remaining
                // 5000, offset 3000, minDuration 1000 gives 3000, while remaining 3500 gives 3500.
                if (j - this.offset >= this.minDuration) {
                    j = this.offset;
                }
                createEntry.setDuration(j);
                return;
            }
            return;
        }
        // Reached only when the timeline view's mode was never set.
        Intrinsics.throwUninitializedPropertyAccessException("timeLineMode");
        throw null;
    }
}
