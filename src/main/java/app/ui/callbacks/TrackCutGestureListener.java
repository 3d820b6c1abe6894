/*
 * Gesture callbacks shared by two kinds of target. Kind 0 drives a TrackCutView: onDown
 * force-finishes x when it is not finished and records a position through setH0, onFling starts a
 * horizontal fling on x, and onScroll moves scrollX within 0 to getMaxScroll(). Kind 1 forwards
 * double taps and confirmed single taps to actions held in a PayloadHolder. Each gesture that a
 * kind does not handle falls back to SimpleOnGestureListener.
 */
package app.ui.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget.TrackCutView;

import app.ui.callbacks.PayloadHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class TrackCutGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    /**
     * A TrackCutView for kind 0 or a PayloadHolder for kind 1; a mismatch throws
     * ClassCastException in the first gesture that kind handles.
     */
    public final Object target;

    public TrackCutGestureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                // doubleTapAction must be a Function0; the tap is then reported as consumed.
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((Function0) ((PayloadHolder) obj).doubleTapAction).invoke();
                break;
            default:
                return super.onDoubleTap(motionEvent);
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                TrackCutView trackCutView = (TrackCutView) obj;
                // setH0 changes only when x was not yet finished; a touch when x is already
                // finished changes nothing but still returns true.
                if (!trackCutView.x.isFinished()) {
                    trackCutView.x.forceFinished(true);
                    trackCutView.postInvalidateOnAnimation();
                    // The scroll fraction is scaled by the getJ0() minus getI0() span and
                    // truncated to long: scrollX 150 of maxScroll 300 with a span of 8000 gives
                    // 0.5 × 8000 = 4000.
                    trackCutView.setH0((long) ((((float) trackCutView.getScrollX()) / trackCutView.getMaxScroll()) * (trackCutView.getJ0() - trackCutView.getI0())));
                }
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "event1");
                Intrinsics.checkNotNullParameter(motionEvent2, "event2");
                TrackCutView trackCutView = (TrackCutView) obj;
                trackCutView.x.forceFinished(true);
                // The velocity is truncated to int before negating, so f = -1200.7 becomes 1200;
                // the horizontal bounds run from 0 to getMaxScroll(), with 0 for every vertical
                // argument.
                trackCutView.x.fling(trackCutView.getScrollX(), 0, -((int) f), 0, 0, trackCutView.getMaxScroll(), 0, 0);
                trackCutView.getClass();
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e1");
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                View view = (TrackCutView) obj;
                // GestureDetector passes f as the previous position minus the current one, so
                // dragging left gives a positive f and raises scrollX.
                int scrollTarget = Nh.G_2.M0(view.getScrollX() + f);
                // A target at or below 0 becomes 0. For example, scrollX 40 with f = -60 gives
                // -20, which becomes 0. A target past getMaxScroll(), the range TrackCutView's
                // own onScroll allows, becomes that end.
                if (scrollTarget <= 0) {
                    scrollTarget = 0;
                }
                view.scrollTo(Math.min(scrollTarget, ((TrackCutView) obj).getMaxScroll()), 0);
                view.getClass();
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // singleTapAction must be a Function3 and receives the event plus its x and y as
                // boxed Floats.
                PayloadHolder payloadHolder = (PayloadHolder) obj;
                ((Function3) payloadHolder.singleTapAction).invoke(motionEvent, motionEvent.getX(), motionEvent.getY());
                break;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
        return true;
    }
}
