package common;

/** The cover screen's haptic feedback source handed to CoverViewModel (nowhere in the first commit; it reads no member). */
public final class HapticActionHandler {
}
