package F;

/** An interaction of a pointer with a node (Compose's Interaction under the first commit's name; written from its caller, app.events.EventDispatcher, kinds 1-3). */
public interface k_2 {
}
