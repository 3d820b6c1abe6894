package app.text.annotated;


/** A link annotation (compose-ui-text's LinkAnnotation.Url): its address. */
public final class LinkStyle {
    public final String url;

    public LinkStyle(String url) {
        this.url = url;
    }
}
