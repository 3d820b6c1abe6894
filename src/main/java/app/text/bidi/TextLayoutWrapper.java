package app.text.bidi;

import android.text.Layout;

/** A text layout (compose-ui-text's TextLayout): the platform layout it wraps. */
public final class TextLayoutWrapper {
    public final Layout layout;

    public TextLayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }
}
