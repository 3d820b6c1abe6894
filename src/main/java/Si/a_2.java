/*
 * Wraps Retrofit's Moshi converter factory and hands every body conversion straight to it. Its
 * Moshi has one extra adapter factory. That factory finds a JsonClass type's generated adapter by
 * Moshi's naming rule and builds it reflectively through an Xf.A_2-taking constructor.
 */
package Si;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

/** Invented name for retrofit2.converter.moshi.MoshiConverterFactory: c() is create(); each member hands on to it. */
public final class a_2 extends Converter.Factory {
    private final MoshiConverterFactory factory;

    private a_2(MoshiConverterFactory factory) {
        this.factory = factory;
    }

    /**
     * create(): Moshi with its generated adapters, including those the first commit writes against the invented
     * Moshi name (a constructor taking Xf.A_2), found by Moshi's own generated-adapter name.
     */
    public static a_2 c() {
        return new a_2(MoshiConverterFactory.create(new Moshi.Builder().add(GENERATED).build()));
    }

    private static final JsonAdapter.Factory GENERATED = (type, annotations, moshi) -> {
        Class<?> raw = Types.getRawType(type);
        JsonClass jsonClass = raw.getAnnotation(JsonClass.class);
        // Returning null passes the type on to Moshi's other factories; this happens for
        // qualifier-annotated uses, types without JsonClass, or generateAdapter false.
        if (!annotations.isEmpty() || jsonClass == null || !jsonClass.generateAdapter()) return null;
        try {
            Class<?> adapterClass = Class.forName(Types.generatedJsonAdapterName(raw.getName()), true, raw.getClassLoader());
            // Only a constructor taking exactly Xf.A_2 is looked up; any other constructor shape
            // ends in the catch below.
            java.lang.reflect.Constructor<?> constructor = adapterClass.getDeclaredConstructor(Xf.A_2.class);
            constructor.setAccessible(true);
            // nullSafe makes the adapter turn JSON null into Java null and back, without calling
            // the generated code.
            return ((JsonAdapter<?>) constructor.newInstance(new Xf.A_2(moshi))).nullSafe();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing adapter class, also yields null, so Moshi
            // falls back instead of failing here.
            return null;
        }
    };

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
