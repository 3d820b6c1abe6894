package c4;

/** Takes each item in a scope (written from its caller, app.events.EventDispatcher, kind 5). */
public interface e_2 {
    void c(g4.p_2 scope, c_2 item);
}
