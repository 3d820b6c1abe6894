package app.collect;

/**
 * Holds one content lambda, set once in the constructor and never reassigned.
 */
public final class ContentHolder {
    public final ContentLambda content;

    public ContentHolder(z.j0_2 content) {
        this.content = content;
    }
}
