package Xf;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Invented name for com.squareup.moshi.Moshi as the first commit's generated adapters take it: b is adapter(type, annotations, fieldName). */
public final class A_2 {
    public final Moshi moshi;

    public A_2(Moshi moshi) {
        this.moshi = moshi;
    }

    /** adapter(type, annotations, fieldName) */
    public <T> l_2<T> b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        JsonAdapter<T> adapter = moshi.adapter(type, annotations, fieldName);
        return new l_2<T>() {
            @Override
            public T a(p_2 reader) throws IOException {
                return adapter.fromJson(reader.reader);
            }

            @Override
            public void c(s_2 writer, T value) throws IOException {
                adapter.toJson(writer.writer, value);
            }
        };
    }
}
