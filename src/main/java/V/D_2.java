package V;

/** The container of a node's ripple views (written from its caller, app.events.EventDispatcher, kind 1): a hands out the view for a node. */
public final class D_2 {
    private final v_2 view = new v_2();

    public static D_2 a(android.view.ViewGroup host) {
        return new D_2();
    }

    public v_2 a(Object node) {
        return view;
    }
}
