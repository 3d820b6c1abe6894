/*
 * Stateless Result singleton that callers share through INSTANCE.
 */
package app.editor4;

public final class EmptyResult extends Result {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
