package tracking;

import android.graphics.Rect;

/**
 * Written from its one caller (app.calrolia.LayoutChangeListener's default kind): where a view is on the screen (its x)
 * and the window's visible frame, kept at each layout.
 */
public class WindowTracker {
    public static final int DEFAULT_FLAG = 0;
    public int screenX;
    public final Rect visibleFrame = new Rect();
}
