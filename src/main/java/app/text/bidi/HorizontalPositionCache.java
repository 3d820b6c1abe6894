package app.text.bidi;

import android.text.Layout;

/** compose-ui-text's HorizontalPositionCache: a character offset's horizontal position on its line. upstream picks the
 * position of the offset's own line end when the offset ends a line; primary picks the primary or secondary position. */
public final class HorizontalPositionCache {
    private final TextLayoutWrapper textLayout;

    public HorizontalPositionCache(TextLayoutWrapper textLayout) {
        this.textLayout = textLayout;
    }

    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = textLayout.layout;
        int line = layout.getLineForOffset(offset) - 1;
        // Upstream, an offset that starts a line after the first ends the line before: its x is that line's end edge.
        if (upstream && line >= 0 && offset == layout.getLineStart(line + 1)) {
            boolean endLeft = primary ? layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT : layout.isRtlCharAt(layout.getLineStart(line));
            return endLeft ? layout.getLineLeft(line) : layout.getLineRight(line);
        }
        return primary ? textLayout.layout.getPrimaryHorizontal(offset) : textLayout.layout.getSecondaryHorizontal(offset);
    }
}
