package app.net;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's builder as AppComponent fills it: the base URL, the client and the converter factories (in the
 * order added) are set, then build() makes the Retrofit instance whose create() makes an API.
 */
public final class ApiBuilder {
    public OkHttpClient client;
    public final ArrayList<Converter.Factory> converterFactories = new ArrayList<>();
    private String baseUrl;

    public ApiBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (client != null) builder.client(client);
        for (Converter.Factory factory : converterFactories) builder.addConverterFactory(factory);
        return builder.build();
    }
}
