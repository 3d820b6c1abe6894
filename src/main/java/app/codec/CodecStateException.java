/*
 * Unchecked IllegalStateException subtype that only passes its message upward.
 */
package app.codec;

public final class CodecStateException extends IllegalStateException {
    public CodecStateException(String message) {
        super(message);
    }
}
