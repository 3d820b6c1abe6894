package F;

/** A press began (written from its caller, app.events.EventDispatcher). */
public final class o_2 implements q_2 {
}
