/*
 * Abstract base with no members, extended by SpeechResultEmpty and SpeechResultSuccess.
 */
package app.captions4;

public abstract class SpeechResult {
}
