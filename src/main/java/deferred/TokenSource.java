package deferred;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, awaitToken): the token a finished task answers. */
public interface TokenSource {
    Object awaitToken(tasks.TaskSnapshot task) throws java.io.IOException;
}
