package editing;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0: a text field's text and its selection, start and end packed in one long). */
public final class TextFieldValue {
    public final String text;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** The value with the given text and selection (mask: which arguments stand, 4 leaving out a composition). */
    public static TextFieldValue copy(TextFieldValue value, String text, long selection, int mask) {
        return new TextFieldValue(text, selection);
    }
}
