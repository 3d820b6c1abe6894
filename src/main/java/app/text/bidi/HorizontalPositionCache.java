package app.text.bidi;


/** compose-ui-text's HorizontalPositionCache: a character offset's horizontal position on its line. upstream picks the
 * position of the offset's own line end when the offset ends a line; primary picks the primary or secondary position. */
public final class HorizontalPositionCache {
    private final TextLayoutWrapper textLayout;

    public HorizontalPositionCache(TextLayoutWrapper textLayout) {
        this.textLayout = textLayout;
    }

    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? textLayout.layout.getPrimaryHorizontal(offset) : textLayout.layout.getSecondaryHorizontal(offset);
    }
}
