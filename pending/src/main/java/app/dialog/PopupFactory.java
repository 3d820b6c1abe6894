package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

public interface PopupFactory {
    public PopupWindow createPopup(View anchor, View content, xg.a_2 setListener, xg.a_2 onVisibilityChange);
}
