package F;

/** A press was released (written from its caller, app.events.EventDispatcher). */
public final class p_2 implements q_2 {
}
