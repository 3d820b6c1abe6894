package Xf;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/** Invented name for com.squareup.moshi.JsonReader: each member hands on to the reader it wraps. */
public final class p_2 {
    public final JsonReader reader;

    public p_2(JsonReader reader) {
        this.reader = reader;
    }

    /** beginObject() */
    public void k() throws IOException {
        reader.beginObject();
    }

    /** hasNext() */
    public boolean B() throws IOException {
        return reader.hasNext();
    }

    /** selectName(options) */
    public int Y(JsonReader.Options options) throws IOException {
        return reader.selectName(options);
    }

    /** skipName() */
    public void i0() throws IOException {
        reader.skipName();
    }

    /** skipValue() */
    public void q0() throws IOException {
        reader.skipValue();
    }

    /** endObject() */
    public void q() throws IOException {
        reader.endObject();
    }
}
