/*
 * Reads and writes JSON bodies with a given Gson, passing each converter lookup to a Gson
 * converter factory made once in the constructor.
 */
package app.net.json;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Converts JSON bodies with the graph's Gson: Retrofit's Gson converter. */
public final class JsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gson;

    private JsonConverterFactory(Gson gson) {
        // Every body this factory converts uses this Gson's adapters and settings.
        this.gson = GsonConverterFactory.create(gson);
    }

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Gson's factory returns a converter for any type, so Retrofit asks no factory added after
        // this one.
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }
}
