package W;

/** A node that shows whether it is pressed, e0 (written from its caller, app.events.EventDispatcher, kind 3). */
public class A2_2 {
    public boolean e0;
}
