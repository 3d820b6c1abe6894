package F;

/** A press was cancelled (written from its caller, app.events.EventDispatcher). */
public final class n_2 implements q_2 {
}
