package app.json;


/** Writes one value through an encoder. */
public interface Serializer {
    void serialize(StreamingEncoder encoder, Object value);
}
