/*
 * One-shot layout listener that applies a single float to a view once it has been laid out, when
 * its sizes are available. Mode 0 treats the value as a ratio of a MediaTrimmerView's content
 * width. Any other mode uses it as an x position for a TimelinePointersView.
 */
package app.timeline2;

import android.view.View;

import app.timeline.TimelinePointersView;

import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLayoutActionListener implements View.OnLayoutChangeListener {

    public final View target;
    public final float value;
    public final int mode;

    public ViewLayoutActionListener(View changeAction, float value, int mode) {
        this.mode = mode;
        this.target = changeAction;
        this.value = value;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentMode = mode;
        float ratio = value;
        View changeAction = target;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                MediaTrimmerView mediaTrimmerView = (MediaTrimmerView) changeAction;
                // A ratio of 0.1 over a content width of 800 gives a minimum range of 80.
                mediaTrimmerView.setMinRange(ratio * ((float) mediaTrimmerView.getContentAreaWidth()));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TimelinePointersView timelinePointersView = (TimelinePointersView) changeAction;
                // The pointer width is subtracted first, so a value of 300 with width 24 passes
                // 276.
                TimelinePointersView.setXOf(timelinePointersView, ratio - ((float) TimelinePointersView.getPointerWidthOf(timelinePointersView)));
                return;
        }
    }
}
