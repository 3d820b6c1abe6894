/*
 * Applies a one-time update to a view after a layout pass, choosing the work by the mode given at
 * construction. With the first constructor, modes 0 to 6 each unregister the listener from the
 * view that reported the layout, cast target and data to the types that case expects, then push
 * the data into the target. The second constructor fixes the mode at 7, which reaches the default
 * branch. That branch never unregisters, so it recycles the target through the ViewRecycler on
 * every reported layout.
 */
package app.timeline2;

import android.util.Range;
import android.view.View;

import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta;
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.ThumbnailsView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

import app.effects5.BaseObjectEffect;
import app.effects5.BlurEffect;
import app.effects5.InteractionEffect;
import app.effects5.StickerEffect;
import app.effects5.TextEffect;
import app.media2.BaseImageDecoder;
import app.messaging.TimeLineMode;
import app.timeline.TimeZoomCallback;
import app.timeline.TimelinePointersView;
import app.timeline.TimelineZoomController;

import predicates.ViewPredicate;
import sequences.FilteredSequence;
import recycler.ViewRecycler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LayoutUpdateListener implements View.OnLayoutChangeListener {

    /**
     * View the update is applied to; its concrete type depends on mode.
     */
    public final View target;
    /**
     * Payload cast per mode: a Range, TimeLineMode, Set of effects, List of thumbs,
     * ResultVideoThumbsMeta, container view or ViewRecycler.
     */
    public final Object data;
    public final int mode;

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
                view.removeOnLayoutChangeListener(this);
                MediaTrimmerView mediaTrimmerView = (MediaTrimmerView) target;
                Range range = (Range) obj;
                // Range bounds are ratios of the player's maximum position. With bounds 0.25 and
                // 0.75 and a maximum of 400, the trim runs from 100 to 300.
                mediaTrimmerView.setTrimStart(((Number) range.getLower()).floatValue() * mediaTrimmerView.getPlayerPositionMax());
                mediaTrimmerView.setTrimEnd(((Number) range.getUpper()).floatValue() * mediaTrimmerView.getPlayerPositionMax());
                mediaTrimmerView.notifyTrimChanged(false);
                mediaTrimmerView.invalidate();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TimeLineRecorderView timeLineRecorderView = (TimeLineRecorderView) target;
                // TimeLineRecorderView.c is called only when both conditions hold; otherwise the
                // mode is set without that call.
                if (TimeLineRecorderView.x(timeLineRecorderView) != null && timeLineRecorderView.getChildCount() > 0) {
                    TimeLineRecorderView.c(timeLineRecorderView);
                }
                TimeLineRecorderView.x(timeLineRecorderView, (TimeLineMode) obj);
                // The U value is compared with the b value times 1000, and only a strictly greater
                // U takes the first branch. The double is cast to int before halving, so a
                // pixelScale of 1501.7 passes 1501 / 2 = 750. With pixelScale 1500, maxSize 2000
                // passes 750 but maxSize 1200 passes 1200.
                double pixelScale = TimeLineRecorderView.b(timeLineRecorderView) * 1000;
                int maxSize = TimeLineRecorderView.U(timeLineRecorderView);
                double maxSizeValue = maxSize;
                if (maxSizeValue > pixelScale) {
                    TimeLineRecorderView.V(timeLineRecorderView, (int) pixelScale / 2);
                    return;
                } else {
                    TimeLineRecorderView.V(timeLineRecorderView, maxSize);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                BoardView boardView = (BoardView) target;
                Set<? extends BaseObjectEffect> set = (Set) obj;
                Iterable iterable = set;
                // The effect list is replaced before the viewport check, so it is stored even when
                // no effect views are built below.
                boardView.S = CollectionsKt.toMutableList(iterable);
                if (boardView.getScreenViewport() != null) {
                    BoardView.f(boardView, BaseImageDecoder.createAdapter(boardView), (Set) obj);
                    // Each effect is dispatched by concrete type, and an effect matching none of
                    // the four types is skipped.
                    for (Object next : iterable) {
                        if (next instanceof TextEffect) {
                            BoardView.j(boardView, (TextEffect) next);
                        } else if (next instanceof StickerEffect) {
                            BoardView.i(boardView, (StickerEffect) next);
                        } else if (next instanceof InteractionEffect) {
                            BoardView.h(boardView, (InteractionEffect) next);
                        } else if (next instanceof BlurEffect) {
                            BoardView.g(boardView, (BlurEffect) next);
                        }
                    }
                    // Stack effect views in iteration order.
                    Iterator it = new FilteredSequence(BaseImageDecoder.createAdapter(boardView), new ViewPredicate(boardView, 7)).iterator();
                    float zOrder = 0.0f;
                    while (it.hasNext()) {
                        View child = (View) it.next();
                        // Only children for which r returns non-null consume a Z value, so three
                        // such children get 0, 1 and 2 even when other children sit between them.
                        if (BoardView.r(child) != null) {
                            child.setZ(zOrder);
                            zOrder += 1.0f;
                        }
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                ThumbnailsView thumbnailsView = (ThumbnailsView) target;
                thumbnailsView.setThumbs((List) obj);
                thumbnailsView.invalidate();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                ThumbnailsView thumbnailsView2 = (ThumbnailsView) target;
                // Rebuilt from scratch on each call, keyed by the running index of each range's
                // last thumb. For example, counts 3 and 2 give keys 2 and 4, each holding that
                // range's lastThumbRemainderPart. A range with thumbsCount 0 puts under the same
                // key as the range before it, or -1 if it comes first.
                ThumbnailsView.W(thumbnailsView2).clear();
                int thumbCount = 0;
                for (SingleVideoRangeThumbsMeta rangeMeta : (List<SingleVideoRangeThumbsMeta>) ((ResultVideoThumbsMeta) obj).videoRangesThumbsMeta) {
                    int newThumbCount = thumbCount + rangeMeta.thumbsCount;
                    ThumbnailsView.W(thumbnailsView2).put(newThumbCount - 1, rangeMeta.lastThumbRemainderPart);
                    thumbCount = newThumbCount;
                }
                thumbnailsView2.invalidate();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) target;
                // The base scale is viewport pixels per millisecond of total duration: 1000 pixels
                // over 20,000,000 microseconds gives 1000 / 20000 = 0.05.
                double newBaseScale = (double) timelineVideoContainerView.viewportWidth / ((double) (((ResultVideoThumbsMeta) obj).totalDurationMicroSec / 1000));
                double previousBaseScale = timelineVideoContainerView.baseScale;
                timelineVideoContainerView.baseScale = newBaseScale;
                // A previous base of 0 cannot be divided by, so the scale starts at the new base.
                // Otherwise the zoom is kept relative to the base: old base 0.1, scale 0.3 and new
                // base 0.05 give 0.15.
                if (previousBaseScale == 0.0d) {
                    timelineVideoContainerView.scale = newBaseScale;
                } else {
                    timelineVideoContainerView.scale = (newBaseScale / previousBaseScale) * timelineVideoContainerView.scale;
                }
                // lastScale and the callback, if present, both receive the new scale before the
                // layout is refreshed.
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
                // Centres the pointers within the container's extra height: height 300 with
                // minHeight 200 gives Y = 50.
                timelinePointersView.setY(((float) containerView.getHeight() - containerView.minHeight) / 2.0f);
                return;
            default:
                // A visibility of 0 is View.VISIBLE; invisible or gone targets are left alone.
                if (target.getVisibility() == 0) {
                    ViewRecycler viewRecycler = (ViewRecycler) obj;
                    View recycledView = target;
                    int defaultIndex = ViewRecycler.DEFAULT_INDEX;
                    viewRecycler.recycle(recycledView);
                    return;
                }
                return;
        }
    }

    public LayoutUpdateListener(ViewRecycler viewRecycler,
                                View view) {
        // Mode 7 matches no numbered case, so this listener always takes the default recycling
        // branch.
        this.mode = 7;
        this.data = viewRecycler;
        this.target = view;
    }
}
