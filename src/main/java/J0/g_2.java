package J0;

/** Asks a node to draw again (m) or to update its pressed look (n) (written from its caller, app.events.EventDispatcher, kinds 2, 3); the nodes that call them draw
 * nothing themselves, so nothing is invalidated. */
public final class g_2 {
    private g_2() {
    }

    public static void m(Object node) {
    }

    public static void n(Object node) {
    }
}
