package V;

/** The view that draws one ripple (written from its caller, app.events.EventDispatcher, kind 1): b starts it for a press, d ends it. */
public class v_2 {
    public boolean active;

    public void b(androidx.compose.foundation.interaction.Interaction press, boolean bounded, long size, int radius, long color, float alpha, Object onInvalidate) {
        active = true;
    }

    public void d() {
        active = false;
    }
}
