package com.fenriro.sdk.ve.thumbs;

/**
 * Asks the collector thread to quit its looper (message code 3).
 */
public final class SessionConfigCallback extends BoardActionCallback {
    public static final SessionConfigCallback INSTANCE = new SessionConfigCallback();

    private SessionConfigCallback() {
    }
}
