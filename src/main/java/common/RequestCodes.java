package common;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 28): the code of the pending request. */
public final class RequestCodes {
    public static final int CODE = 0;

    private RequestCodes() {
    }
}
