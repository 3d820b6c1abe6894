/*
 * Two shared instances compared by identity, because equals is not overridden; the public
 * constructor allows more.
 */
package app.captions4;

public final class SpeechResultEmpty extends SpeechResult {
    public static final SpeechResultEmpty empty = new SpeechResultEmpty();
    public static final SpeechResultEmpty notFound = new SpeechResultEmpty();
    public SpeechResultEmpty() {
    }
}
