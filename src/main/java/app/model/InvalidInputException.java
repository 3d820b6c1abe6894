/*
 * Unchecked subtype of IllegalArgumentException with no added fields or constructors, so callers
 * can catch it as its own type.
 */
package app.model;

public final class InvalidInputException extends IllegalArgumentException {
}
