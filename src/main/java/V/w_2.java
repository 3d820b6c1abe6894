package V;

/** A node that hands interactions to its state layer y (written from its caller, app.events.EventDispatcher, kind 1). */
public final class w_2 {
    public G_2 y;
}
