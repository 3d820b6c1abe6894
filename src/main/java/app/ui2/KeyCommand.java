package app.ui2;

import app.events.EditTarget;
import kotlin.jvm.functions.Function1;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: a key command, whether it edits text, and its edit). */
public final class KeyCommand {
    public final boolean editsText;
    public final Function1<EditTarget, ?> edit;

    public KeyCommand(boolean editsText, Function1<EditTarget, ?> edit) {
        this.editsText = editsText;
        this.edit = edit;
    }

    public boolean getEditsText() {
        return editsText;
    }
}
