package app.json;


/** Writes JSON tokens to a JsonWriter (kotlinx-serialization's Composer). */
public class OutputComposer {
    public final JsonWriter writer;

    public OutputComposer(JsonWriter writer) {
        this.writer = writer;
    }

    public void print(String text) {
        writer.write(text);
    }

    public void nextItem() {
    }
}
