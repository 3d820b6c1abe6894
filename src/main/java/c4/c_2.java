package c4;

/** One item that a c4.e_2 target takes (written from its caller, app.events.EventDispatcher, kind 5). */
public class c_2 {
}
