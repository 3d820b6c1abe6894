package V;

/** A node's state layer, told of each interaction that is not a press (written from its caller, app.events.EventDispatcher, kinds 1, 2). */
public final class G_2 {
    public final boolean bounded;
    public final Object alpha;
    public F.k_2 last;

    public G_2(boolean bounded, Object alpha) {
        this.bounded = bounded;
        this.alpha = alpha;
    }

    public void c(F.k_2 interaction, kotlinx.coroutines.CoroutineScope scope) {
        this.last = interaction;
    }
}
