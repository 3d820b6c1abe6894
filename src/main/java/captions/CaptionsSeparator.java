/*
 * Provides two separate marker instances of the same class, START and END.
 */
package captions;

public final class CaptionsSeparator extends CaptionsActionState {
    public static final CaptionsSeparator START = new CaptionsSeparator();
    public static final CaptionsSeparator END = new CaptionsSeparator();
}
