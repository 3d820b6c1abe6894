package app.events;

/** Where a handle is dragged: the cursor's offset in the laid-out text. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ThumbContext {
    public final Layout layout;
    public final int cursor;
    public final long blockId;

    public ThumbContext(String content, int cursor, long blockId) {
        this.layout = new Layout(new TextBlock(new Text(content)));
        this.cursor = cursor;
        this.blockId = blockId;
    }

    public static final class Layout {
        public final TextBlock textBlock;

        public Layout(TextBlock textBlock) {
            this.textBlock = textBlock;
        }
    }

    public static final class TextBlock {
        public final Text text;

        public TextBlock(Text text) {
            this.text = text;
        }
    }

    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
