/*
 * Single shared state object for hidden captions, carrying no data.
 */
package captions;

public final class CaptionsHidden extends CaptionsActionState {
    public static final CaptionsHidden INSTANCE = new CaptionsHidden();
}
