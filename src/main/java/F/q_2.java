package F;

/** A press interaction: pressed, released or cancelled (written from its caller, app.events.EventDispatcher, kind 2). */
public interface q_2 extends k_2 {
}
