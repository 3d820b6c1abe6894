package app.timeline2;

import android.view.View;

import app.timeline.TimelinePointersView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal form of pending/src/main/java/app/timeline2/ViewLayoutActionListener.java: the pointers' mode; mode 0
 * (the music trimmer's MediaTrimmerView, pending) throws.
 */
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
        float ratio = value;
        View changeAction = target;
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("ViewLayoutActionListener mode 0");
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TimelinePointersView timelinePointersView = (TimelinePointersView) changeAction;
                TimelinePointersView.setXOf(timelinePointersView, ratio - ((float) TimelinePointersView.getPointerWidthOf(timelinePointersView)));
                return;
        }
    }
}
