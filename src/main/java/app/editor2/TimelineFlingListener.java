/*
 * Turns fling gestures into Scroller flings for three timeline views, picked by a kind value. Kind
 * 0 scrolls a TrimmerView horizontally, kind 1 scrolls a TimelineContainerView horizontally with
 * the velocity scaled by its initial zoom, and any other kind scrolls a
 * TimelineEffectsContainerView vertically. Each fling starts at the view's current offset, and
 * every case consumes the event.
 */
package app.editor2;

import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import kotlin.math.MathKt;
import app.timeline.GestureListenerAdapter;

public final class TimelineFlingListener extends GestureListenerAdapter {
    public final int $r8$classId;
    public final android.view.ViewGroup target;

    public TimelineFlingListener(android.view.ViewGroup target, int destination) {
        super();
        this.$r8$classId = destination;
        this.target = target;
    }

    @Override
    public final boolean onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float v, float v2) {
        final int tag = this.$r8$classId;
        final android.view.ViewGroup view = this.target;

        switch (tag) {
            case 0:
                TrimmerView trim = (TrimmerView) view;
                // The velocity is negated and rounded because a fling to the right moves toward
                // smaller offsets; x is clamped to 0..maxScroll.
                trim.scroller.fling(trim.scrollOffset, 0, -MathKt.roundToInt(v), 0, 0, trim.maxScroll, 0, 10);
                trim.invalidate();
                return true;

            case 1:
                TimelineContainerView container = (TimelineContainerView) view;
                // The velocity is multiplied by initialZoom before rounding, so 1000 px/s at zoom
                // 2 becomes a fling of -2000.
                container.scroller.fling(container.scrollPosition, 0, -MathKt.roundToInt(v * container.initialZoom), 0, 0, TimelineContainerView.maxPositionOf(container), 0, 10);
                container.scrollFinished = false;
                container.invalidate();
                return true;

            default:
                TimelineEffectsContainerView effects = (TimelineEffectsContainerView) view;
                // The vertical range runs from 0 to the content height minus the view height,
                // which is the part of the content not visible.
                effects.scroller.fling(0, effects.getScrollY(), 0, -MathKt.roundToInt(v2), 0, 0, 0, effects.calculateContentHeight(effects.getTimelineCount()) - effects.getHeight());
                // Cleared so that the view treats a fling as running.
                effects.scrollSettled = false;
                return true;
        }
    }
}
