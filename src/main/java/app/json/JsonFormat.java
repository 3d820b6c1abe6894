package app.json;


/** A JSON format (kotlinx-serialization's Json) and its configuration. */
public final class JsonFormat {
    public final JsonConfiguration configuration;

    public JsonFormat(JsonConfiguration configuration) {
        this.configuration = configuration;
    }
}
