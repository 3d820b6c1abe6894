/*
 * Immutable wrapper holding the single ContentLambda given at construction.
 */
package app.collect;

public final class ContentHolder {
    public final ContentLambda content;

    public ContentHolder(ContentLambda content) {
        this.content = content;
    }
}
