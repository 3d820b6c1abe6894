/*
 * Shared starting segment: position 0 with smooth scrolling on.
 */
package captions;

public abstract class CaptionSegmentDefaults {
    public static final PlayableCaptionSegment DEFAULT = new PlayableCaptionSegment(0, true);
}
