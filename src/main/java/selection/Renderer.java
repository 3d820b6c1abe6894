package selection;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): the tracks chosen for one renderer. */
public interface Renderer {
    int[] getTracks();
}
