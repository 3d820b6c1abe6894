/*
 * Builds a PopupWindow anchored to a view, taking its content and two callbacks.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

public interface PopupFactory {
    public PopupWindow createPopup(View anchor, View content, kotlin.jvm.functions.Function0 setListener, kotlin.jvm.functions.Function0 onVisibilityChange);
}
