package Xf;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/** Invented name for com.squareup.moshi.JsonWriter: each member hands on to the writer it wraps. */
public final class s_2 {
    public final JsonWriter writer;

    public s_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** beginObject() */
    public void k() throws IOException {
        writer.beginObject();
    }

    /** name(name) */
    public void t(String name) throws IOException {
        writer.name(name);
    }

    /** endObject() */
    public void n() throws IOException {
        writer.endObject();
    }
}
