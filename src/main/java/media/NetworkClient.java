/*
 * Holds one OkHttpClient, built once when the class loads, whose four timeout settings are all
 * 1500 milliseconds.
 */
package media;

import di.B_2;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public abstract class NetworkClient {
    public static final OkHttpClient client;

    static {
        B_2 builder = new B_2(new OkHttpClient.Builder());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.c(1500L, unit);
        builder.g(1500L, unit);
        builder.f(1500L, unit);
        // callTimeout caps the whole call at 1.5 seconds.
        builder.builder.callTimeout(1500L, unit);
        client = builder.builder.build();
    }
}
