/*
 * Single shared state object for loading captions, carrying no data.
 */
package captions;

public final class CaptionsLoading extends CaptionsActionState {
    public static final CaptionsLoading INSTANCE = new CaptionsLoading();
}
