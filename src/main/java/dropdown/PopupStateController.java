package dropdown;

import android.widget.AutoCompleteTextView;

/** Follows its drop-down's popup (written from app.playback.tasks.DispatchRunnable kind 27). */
public abstract class PopupStateController implements DropdownController {
    public AutoCompleteTextView popupView;
    public boolean showing;
}
