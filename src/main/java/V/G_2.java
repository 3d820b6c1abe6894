package V;

/** A node's state layer, told of each interaction that is not a press (written from its caller, app.events.EventDispatcher, kinds 1, 2). */
public final class G_2 {
    public final boolean bounded;
    public final Object alpha;
    public androidx.compose.foundation.interaction.Interaction last;

    public G_2(boolean bounded, Object alpha) {
        this.bounded = bounded;
        this.alpha = alpha;
    }

    public void c(androidx.compose.foundation.interaction.Interaction interaction, kotlinx.coroutines.CoroutineScope scope) {
        this.last = interaction;
    }
}
