/*
 * One long-click listener class serving three targets chosen by kind: a gallery cell (0), a
 * timeline effects container (1), or a timeline video container (any other kind). For a gallery
 * cell it forwards the view and bound item to the holder's onClick and consumes the event. For the
 * timeline containers it first gives the pressed view a pointer kind, EFFECT if none is set. It
 * then starts a drag through the container's DragTouchHandler or, for a video range whose kind is
 * EFFECT, hands the range to the action callback.
 */
package app.gallery;

import android.view.View;

import app.effects.frame.VideoRecordRange;
import app.gallery.resource.GalleryResource;
import app.media2.BaseImageDecoder;
import app.timeline.DragTouchHandler;
import app.timeline.PointerKind;
import app.timeline.TimeZoomCallback;
import app.timeline.TimelineActionCallback;
import app.timeline.TimelineZoomController;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

import eg.c_2;

public final class GalleryLongClickListener implements View.OnLongClickListener {

    public final int kind;

    /**
     * Cast according to kind in onLongClick; a target of the wrong type throws ClassCastException
     * there.
     */
    public final Object target;

    public GalleryLongClickListener(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (kind) {
            case 0: {
                GalleryItemViewHolder holder = (GalleryItemViewHolder) target;

                c_2.E(holder, "this$0");
                GalleryResource galleryResource = holder.boundItem;
                if (galleryResource != null) {
                    holder.onClick.invoke(holder.containerView, galleryResource);
                }
                // Returns true even when no item is bound, so the long press is always consumed
                // and no click follows it.
                return true;
            }
            case 1: {
                TimelineEffectsContainerView timelineEffectsContainerView = (TimelineEffectsContainerView) target;
                int i = TimelineEffectsContainerView.DEFAULT_OFFSET;

                c_2.E(timelineEffectsContainerView, "this$0");
                c_2.D(view, "view");
                if (TimelineEffectsContainerView.getEffectInfo(view) != null) {
                    PointerKind kind = BaseImageDecoder.getPointerKind(view);

                    // A pointer kind already set on the view is kept; only a missing one becomes
                    // EFFECT.
                    BaseImageDecoder.setPointerKind(view, kind == null ? PointerKind.EFFECT : kind);
                    DragTouchHandler dragTouchHandler = timelineEffectsContainerView.dragHelper;
                    dragTouchHandler.getClass();
                    // draggedView is assigned first so the drag state is already in place when the
                    // listener reacts to onDragStart.
                    dragTouchHandler.draggedView = view;
                    dragTouchHandler.listener.onDragStart(view);
                }
                break;
            }
            default: {
                TimelineVideoContainerView timelineVideoContainerView = (TimelineVideoContainerView) target;
                int i = TimelineVideoContainerView.DEFAULT_MARGIN;

                c_2.E(timelineVideoContainerView, "this$0");
                c_2.D(view, "view");

                VideoRecordRange videoRecordRange = TimelineVideoContainerView.getRangeTag(view);
                if (videoRecordRange != null) {
                    PointerKind kind = BaseImageDecoder.getPointerKind(view);
                    BaseImageDecoder.setPointerKind(view, kind == null ? PointerKind.EFFECT : kind);
                    // Because a missing kind was just replaced by EFFECT, a drag starts only for
                    // views that already carried some other kind.
                    if (BaseImageDecoder.getPointerKind(view) != PointerKind.EFFECT) {
                        timelineVideoContainerView.extraWidth = 0;
                        DragTouchHandler dragTouchHandler = timelineVideoContainerView.gestureHandler;
                        dragTouchHandler.getClass();
                        dragTouchHandler.draggedView = view;
                        dragTouchHandler.listener.onDragStart(view);
                        // Returns false as every timeline branch does, leaving the event
                        // unconsumed for other handlers.
                        return false;
                    }
                    TimeZoomCallback timeZoomCallback = timelineVideoContainerView.getActionCallback();
                    if (timeZoomCallback != null) {
                        // The zoom callback is cast to TimelineZoomController to reach its
                        // container's action callback; if either callback is null, the range is
                        // not passed on.
                        TimelineActionCallback callback = ((TimelineZoomController) timeZoomCallback).container.getActionCallback();

                        if (callback != null) {
                            callback.setRecordRange(videoRecordRange);
                        }
                    }
                }
                break;
            }
        }
        return false;
    }
}
