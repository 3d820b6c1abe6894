package Xf;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/** Invented name for com.squareup.moshi.JsonAdapter as the first commit's generated adapters extend it: a is fromJson, c is toJson. */
public abstract class l_2<T> extends JsonAdapter<T> {
    /** fromJson(reader) */
    public abstract T a(p_2 reader) throws IOException;

    /** toJson(writer, value) */
    public abstract void c(s_2 writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        return a(new p_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        c(new s_2(writer), value);
    }
}
