package androidx.compose.ui.focus;

import android.graphics.Rect;
import android.view.View;

/**
 * Invented name for ui's focus interop helpers (FocusInteropUtils), whose value-class members Java can't call by
 * name: written from BoundActionFunction kind 2.
 */
public final class a_2 {
    private a_2() {
    }

    /** toAndroidFocusDirection: Compose's direction (1 next … 6 down) as View's, or null for enter and exit. */
    public static Integer L(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** requestInteropFocus: asks the view for focus from the direction and area. */
    public static boolean G(View view, int direction, Rect rect) {
        return view.requestFocus(direction, rect);
    }
}
