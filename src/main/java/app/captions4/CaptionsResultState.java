/*
 * Three field-free shared instances. equals is not overridden, so compare them by identity.
 */
package app.captions4;

public final class CaptionsResultState extends CaptionsResult {
    public static final CaptionsResultState noSpeech = new CaptionsResultState();
    public static final CaptionsResultState notAvailable = new CaptionsResultState();
    public static final CaptionsResultState unknown = new CaptionsResultState();
}
