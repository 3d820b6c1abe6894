package app.trimmer;

/**
 * The trimmer's session of the SDK graph (nowhere in the first commit; ServiceDefinition2 19 makes it; drafts2's
 * DispatchLambda sets isCancelled when a draft's removal is cancelled).
 */
public final class TrimmerSession {
    public boolean isCancelled;
}
