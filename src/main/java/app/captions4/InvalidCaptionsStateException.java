/*
 * An IllegalStateException subtype that adds no state and is told apart only by its type.
 */
package app.captions4;

public final class InvalidCaptionsStateException extends IllegalStateException {
}
