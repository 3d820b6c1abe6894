package com.fenriro.sdk.ve.thumbs;

/**
 * Asks the collector thread to collect first frames again (message code 1).
 */
public final class ClearRequest extends BoardActionCallback {
}
