package app.events;

import androidx.compose.ui.text.android.TextLayout;
import app.ui2.TextLayoutHolder;
import editing.TextFieldValue;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: a scratch edit built from the field's current value, which a key command works on). */
public final class EditSession extends EditTarget {
    public final TextLayout layout;
    public final TextLayoutHolder layoutHolder;
    public final DeadKeyState deadKeyState;

    public EditSession(TextFieldValue value, TextLayout layout, TextLayoutHolder layoutHolder, DeadKeyState deadKeyState) {
        this.text = value.text;
        this.selection = value.selection;
        this.layout = layout;
        this.layoutHolder = layoutHolder;
        this.deadKeyState = deadKeyState;
    }
}
