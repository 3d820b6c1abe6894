package input;

import android.view.KeyEvent;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the key event handed to the text field's key handler). */
public final class KeyEventParams {
    public final KeyEvent event;

    public KeyEventParams(KeyEvent event) {
        this.event = event;
    }
}
