/*
 * Four shared CaptionsResult markers for caption states that carry no data; with no equals
 * override, they compare by identity.
 */
package captions2;

public final class CaptionsStatus extends CaptionsResult {
    public static final CaptionsStatus COMPLETED = new CaptionsStatus();
    public static final CaptionsStatus FAILED = new CaptionsStatus();
    public static final CaptionsStatus LOADING = new CaptionsStatus();
    public static final CaptionsStatus NOT_REQUESTED = new CaptionsStatus();
}
