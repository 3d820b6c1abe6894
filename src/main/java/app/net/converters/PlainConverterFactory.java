/*
 * Turns String, primitive and boxed values into text request bodies and back by passing each
 * converter lookup, argument for argument, to one scalars factory.
 */
package app.net.converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Converts plain values (String, primitives and their boxes) to and from text bodies: Retrofit's scalars converter. */
public final class PlainConverterFactory extends Converter.Factory {
    private final ScalarsConverterFactory scalars = ScalarsConverterFactory.create();

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // For a type it does not handle, the scalars factory returns null, and Retrofit then asks
        // the next factory added to the builder.
        return scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return scalars.responseBodyConverter(type, annotations, retrofit);
    }
}
