package V;

/** A ripple node (written from its caller, app.events.EventDispatcher, kind 2): while it has a size (k0) presses go to P0, before that they wait in l0; other
 * interactions go to its state layer h0, made on first use of g0 and d0. */
public class z_2 {
    public boolean k0;
    public final Pending l0 = new Pending();
    public G_2 h0;
    public boolean g0;
    public Object d0;

    public void P0(androidx.compose.foundation.interaction.PressInteraction press) {
    }

    public static final class Pending {
        public final java.util.List<androidx.compose.foundation.interaction.PressInteraction> items = new java.util.ArrayList<>();

        public void a(androidx.compose.foundation.interaction.PressInteraction press) {
            items.add(press);
        }
    }
}
