package app.json;


/** A JSON format's settings (kotlinx-serialization's JsonConfiguration): only prettyPrint is read here. */
public final class JsonConfiguration {
    public final boolean prettyPrint;

    public JsonConfiguration(boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
    }
}
