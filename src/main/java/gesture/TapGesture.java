package gesture;

import android.view.MotionEvent;

/**
 * Missing from the first commit; written from its caller (editor2's BoardTouchListener, which feeds it every touch of a
 * board child while its flag is on and reads whether it is active): a one-finger tap, active from the finger going
 * down until it lifts, or until a second finger comes or the touch is cancelled.
 */
public final class TapGesture {
    public boolean active;

    public void handleEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                break;
            default:
                break;
        }
    }
}
