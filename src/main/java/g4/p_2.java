package g4;

/** The scope that a c4.e_2 takes its items in (written from its caller, app.events.EventDispatcher, kind 5). */
public class p_2 {
}
