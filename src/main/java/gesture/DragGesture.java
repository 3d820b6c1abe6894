package gesture;

import android.view.MotionEvent;

import app.gestures.DeviceStateCallback;

/**
 * Missing from the first commit; written from BlurEffectView (handleTouch, inProgress; gated by scaleByPinchEnabled)
 * and the callback it is given: a two-finger scale. The scale passed on is the fingers' span over their span when the
 * second finger went down; onEnd when a finger lifts.
 */
public final class DragGesture {
    public final DeviceStateCallback callback;
    public boolean inProgress;
    private float startSpan;

    public DragGesture(DeviceStateCallback callback) {
        this.callback = callback;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startSpan = span(event);
                    inProgress = startSpan > 0;
                    if (inProgress) {
                        callback.onScaleBegin();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    callback.onScale(span(event) / startSpan);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    callback.onEnd();
                }
                break;
            default:
                break;
        }
    }
}
