package Si;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** Invented name for retrofit2.converter.moshi.MoshiConverterFactory: c() is create(); each member hands on to it. */
public final class a_2 extends Converter.Factory {
    private final MoshiConverterFactory factory;

    private a_2(MoshiConverterFactory factory) {
        this.factory = factory;
    }

    /** create() */
    public static a_2 c() {
        return new a_2(MoshiConverterFactory.create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
