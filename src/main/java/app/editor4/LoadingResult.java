/*
 * Stateless Result singleton that callers share through INSTANCE.
 */
package app.editor4;

public final class LoadingResult extends Result {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
