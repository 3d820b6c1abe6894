package app.timeline2;

import android.util.Range;
import android.view.View;

import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView;

import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

import app.timeline.TimeZoomCallback;
import app.timeline.TimelinePointersView;
import app.timeline.TimelineZoomController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of pending/src/main/java/app/timeline2/LayoutUpdateListener.java: modes 0, 5 and 6 (the music trimmer's
 * range, the timeline's video strip and its clips), with the first commit's lines (the views' fields under their Kotlin
 * names); modes 1 to 4 and 7 (the recorder's timeline, the effects board, the thumbnails view, the view recycler: pending
 * or read by short names) throw.
 *
 * This is a layout listener whose mode picks both the target view type and the data type. Modes 0
 * to 6 fire once; mode 7 stays registered.
 */
public final class LayoutUpdateListener implements View.OnLayoutChangeListener {

    public final View target;
    public final Object data;
    public final int mode;

    /**
     * Despite the parameter names, the first argument is the mode, the second is the target view,
     * and the third is mode-specific data.
     */
    public LayoutUpdateListener(int newRangeRatio,
                                View trimmerView,
                                Object trimmerRange) {
        this.mode = newRangeRatio;
        this.target = trimmerView;
        this.data = trimmerRange;
    }

    // The mode selects which view receives the deferred update once layout has happened.
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.data;
        View target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // Every numbered mode unregisters before doing its work, so it runs on the first
                // layout pass only.
                view.removeOnLayoutChangeListener(this);
                MediaTrimmerView mediaTrimmerView = (MediaTrimmerView) target;
                Range range = (Range) obj;
                // Both range bounds are ratios scaled by o0; for example, 0.1 to 0.6 with o0 at
                // 500 gives 50 and 300.
                mediaTrimmerView.setTrimStart(((Number) range.getLower()).floatValue() * mediaTrimmerView.getPlayerPositionMax());
                mediaTrimmerView.setTrimEnd(((Number) range.getUpper()).floatValue() * mediaTrimmerView.getPlayerPositionMax());
                mediaTrimmerView.notifyTrimChanged(false);
                mediaTrimmerView.invalidate();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) target;
                // For example, r0 at 1200 and d at 60000 give a new base scale of 20.
                double newBaseScale = (double) timelineVideoContainerView.viewportWidth / ((double) (((ResultVideoThumbsMeta) obj).totalDurationMicroSec / 1000));
                double previousBaseScale = timelineVideoContainerView.baseScale;
                timelineVideoContainerView.baseScale = newBaseScale;
                // On the first pass the previous base is zero, so a0 takes the new base directly
                // and the division is avoided. Otherwise a0 keeps its proportion; for example,
                // bases 10 to 20 move an a0 of 15 to 30.
                if (previousBaseScale == 0.0d) {
                    timelineVideoContainerView.scale = newBaseScale;
                } else {
                    timelineVideoContainerView.scale = (newBaseScale / previousBaseScale) * timelineVideoContainerView.scale;
                }
                timelineVideoContainerView.lastScale = timelineVideoContainerView.scale;
                timelineVideoContainerView.imageScaleEnabled = false;
                TimeZoomCallback actionCallback = timelineVideoContainerView.getActionCallback();
                if (actionCallback != null) {
                    ((TimelineZoomController) actionCallback).applyZoom(timelineVideoContainerView.scale);
                }
                timelineVideoContainerView.updateLayout();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TimelinePointersView timelinePointersView = (TimelinePointersView) target;
                TimelineVideoContainerView containerView = (TimelineVideoContainerView) obj;
                // This centers the pointers vertically within the container's spare height; for
                // example, a height of 400 and e0 of 300 give 50.
                timelinePointersView.setY(((float) containerView.getHeight() - containerView.minHeight) / 2.0f);
                return;
            default:
                throw new UnsupportedOperationException("LayoutUpdateListener mode " + mode + " is in the pending first-commit file");
        }
    }
}
