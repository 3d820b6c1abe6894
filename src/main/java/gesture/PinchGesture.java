package gesture;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.gestures.CameraUtils;

/**
 * Missing from the first commit; written from BlurEffectView (handleTouch, inProgress; gated by clickEnabled) and the
 * callback it is given: a tap detector. A touch that goes up near where it went down, within the tap timeout, is a
 * click.
 */
public final class PinchGesture {
    public final CameraUtils callback;
    public boolean inProgress;
    private float downX;
    private float downY;

    public PinchGesture(CameraUtils callback) {
        this.callback = callback;
    }

    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < 20
                        && event.getEventTime() - event.getDownTime() < ViewConfiguration.getTapTimeout() * 2L) {
                    callback.onClick();
                }
                break;
            default:
                break;
        }
    }
}
