/*
 * Single shared state object for the no-captions case, carrying no data.
 */
package captions;

public final class CaptionsNone extends CaptionsActionState {
    public static final CaptionsNone INSTANCE = new CaptionsNone();
}
