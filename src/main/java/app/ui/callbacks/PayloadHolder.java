package app.ui.callbacks;

/**
 * A view's tap actions as TrackCutGestureListener's kind 1 runs them (the first commit's holder of this name):
 * {@link #doubleTapAction} a no-argument action, {@link #singleTapAction} an action taking the event and its x and y.
 */
public final class PayloadHolder {
    public final Object doubleTapAction;
    public final Object singleTapAction;

    public PayloadHolder(Object doubleTapAction, Object singleTapAction) {
        this.doubleTapAction = doubleTapAction;
        this.singleTapAction = singleTapAction;
    }
}
