/*
 * Stateless Result singleton that callers compare against INSTANCE.
 */
package app.editor4;

public final class CancelledResult extends Result {
    public static final CancelledResult INSTANCE = new CancelledResult();
}
