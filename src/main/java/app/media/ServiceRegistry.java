package app.media;

import app.config.GradleUtil;
import app.net.ApiBuilder;
import app.net.converters.PlainConverterFactory;
import app.net.json.JsonConverterFactory;

import com.google.gson.Gson;

import di.HttpClient;

/**
 * Makes the backend's API services (AppComponent.createServiceRegistry makes a new registry for each factory):
 * each getService builds the API on the base URL that GradleUtil holds at that moment, with the graph's client,
 * the plain converter and then the JSON one.
 */
public final class ServiceRegistry {
    private final Gson gson;
    private final GradleUtil gradleUtil;
    private final HttpClient httpClient;
    /** The device's details, set by AppComponent after construction. */
    public Object deviceInfoUtil;

    public ServiceRegistry(Gson gson, GradleUtil gradleUtil, HttpClient httpClient) {
        this.gson = gson;
        this.gradleUtil = gradleUtil;
        this.httpClient = httpClient;
    }

    public <T> T getService(Class<T> service) {
        ApiBuilder builder = new ApiBuilder().baseUrl(gradleUtil.config.baseUrl);
        builder.client = httpClient;
        builder.converterFactories.add(new PlainConverterFactory());
        builder.converterFactories.add(JsonConverterFactory.create(gson));
        return builder.build().create(service);
    }
}
