package V;

/** A ripple's alpha values; d the pressed alpha (written from its caller, app.events.EventDispatcher, kind 1). */
public final class i_2 {
    public final float d;

    public i_2(float pressedAlpha) {
        this.d = pressedAlpha;
    }
}
