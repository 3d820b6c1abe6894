/*
 * Three constants, with ordinals AVAILABLE 0, NO_SPEECH 1 and NOT_AVAILABLE 2.
 */
package app.captions4;

public enum SpeechAvailability {
    AVAILABLE,
    NO_SPEECH,
    NOT_AVAILABLE;
}
