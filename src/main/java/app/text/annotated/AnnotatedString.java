package app.text.annotated;

import java.util.List;

/** A text with annotated ranges (compose-ui-text's AnnotatedString). */
public final class AnnotatedString {
    public final String text;
    public final List annotations;

    public AnnotatedString(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
