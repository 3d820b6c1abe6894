package editing;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: the text a printable key press commits, and the cursor after it). */
public final class TextInputEvent {
    public final String text;
    public final int newCursorPosition;

    public TextInputEvent(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
