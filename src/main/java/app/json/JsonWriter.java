package app.json;


/** Where an encoder's JSON text goes. */
public interface JsonWriter {
    void write(String text);
}
