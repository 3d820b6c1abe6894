package messaging;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, awaitToken): the client whose token request the task ran. */
public class TokenClient {
}
