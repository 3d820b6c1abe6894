package viewcompat;

import java.util.WeakHashMap;

/** Invented name for ViewCompat's static state that SwipeActionCallback reads before setElevation: its views' map. */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
