package com.amazonaws.ivs.broadcast.net;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class HttpClientFactory {
    private static final boolean CRONET_ENABLED = false;
    private final static String TAG = "AmazonIVSNet";

    /**
     * Filled only on first use. The EnumMap keeps keys in declaration order.
     */
    private static final Map<Implementation, Boolean> supported = java.util.Collections.synchronizedMap(new EnumMap<>(Implementation.class));

    /**
     * Factory method to create http clients. Supports up to three different backend
     * implementations that provide the {@link HttpClient} interface.
     *
     * @param ctx the context to use
     * @return the http client
     */
    public static HttpClient create(final Context ctx) {
        final Implementation impl = getHttpImplementation(ctx);
        // The implementation name is lowercased only for the log line.
        Log.i(TAG, "create http client " + impl.toString().toLowerCase());
        switch (impl) {
            case CRONET:
                return CronetHttpClient.getInstance(ctx);
            case OKHTTP:
                return new OkHttpClient();
            case HTTP_URL_CONNECTION:
            default:
                return new HttpUrlConnectionClient();
        }
    }

    /**
     * Get Http implementation name. The backup implementation by default is urlconnection
     *
     * @param ctx the context to use
     * @return Http implementation name (default: URLConnection)
     */
    private static Implementation getHttpImplementation(final Context ctx) {
        // Two first calls may both run this probe. They store the same entries, so the result is
        // unchanged.
        if (supported.isEmpty()) {
            supported.put(Implementation.HTTP_URL_CONNECTION, true);

            try {
                // Passing false only checks that the class loads, without running its static
                // initializers. A successful load marks OKHTTP as supported.
                Class.forName("di.C", false, HttpClientFactory.class.getClassLoader());
                supported.put(Implementation.OKHTTP, true);
            } catch (ClassNotFoundException e) {
                // OkHttp is not available on the SDK
            }
        }
        // Declaration order sets priority: the first enum value marked true is returned.
        for (final Implementation impl : Implementation.values()) {
            if (supported.containsKey(impl) && supported.get(impl)) {
                return impl;
            }
        }
        return Implementation.HTTP_URL_CONNECTION;
    }

    private HttpClientFactory() {
    }

    public enum Implementation {
        CRONET,
        OKHTTP,
        HTTP_URL_CONNECTION,
    }
}
