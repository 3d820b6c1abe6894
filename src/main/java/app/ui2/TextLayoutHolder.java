package app.ui2;

import androidx.compose.ui.text.android.TextLayout;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the text field's current layout). */
public final class TextLayoutHolder {
    public TextLayout layout;
}
