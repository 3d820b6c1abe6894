package geometry;

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda's draw block): a size packed as
 * Compose's Size packs it (width's float bits high, height's low).
 */
public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
