/*
 * Adapts an OkHttp-style HTTP stack to the `HttpClient` interface, so callers send a `Request` and
 * get a `Response` back through a `ResponseCallback`. `execute(Request, ResponseCallback)` turns
 * the request into a built request and enqueues it on one shared, lazily created client. Results
 * come back through `OkHttpResponseCallback`, which can re-issue the call to a `Location` target
 * via `handleRedirect`. Both callback paths hold the request's lock and drop their result once the
 * request is cancelled.
 */
package com.amazonaws.ivs.broadcast.net;

import app.session.ui.StringBuilderUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import http.BuiltRequest;
import http.HttpCall;
import http.HttpCallback;
import http.HttpRequest;
import http.HttpResponse;
import okhttp3.HttpUrl;
import http.HttpVersion;
import http.RequestBuilder;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import httpbody.RequestBodies;

import httpurl.UrlParser;

@Instrumented
class OkHttpClient implements HttpClient {
    /**
     * Holds the shared client so it is created only when `Holder.client` is first read; the JVM's
     * class initialization makes that creation happen once.
     */
    public static class Holder {
        static final http.HttpClient client;

        static {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            builder.protocols(Collections.singletonList(HttpVersion.HTTP_1_1));
            // Failed connections are not retried silently, so each failure reaches `onFailure` and
            // from there the caller.
            builder.retryOnConnectionFailure = false;
            client = new http.HttpClient(builder);
        }

        private Holder() {
        }
    }

    public OkHttpClient() {
    }

    private static http.HttpClient client() {
        return Holder.client;
    }

    /**
     * Bridges one enqueued call back to the caller; it must be built with the same `Request` whose
     * cancellable the call was registered on.
     */
    public class OkHttpResponseCallback implements HttpCallback {
        private final Request request;
        private final ResponseCallback callback;

        public OkHttpResponseCallback(Request request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(HttpCall call, IOException e) {
            e.printStackTrace();

            // The cancellation check and the callback run under the request's lock, so no result
            // is delivered once `isCancelled()` reports true.
            synchronized (request.lock()) {
                if (!request.isCancelled()) {
                    callback.onError(e);
                }
            }
        }

        @Override
        public void onResponse(HttpCall call, HttpResponse okResponse) {
            synchronized (request.lock()) {
                if (!request.isCancelled()) {
                    final Response response = new Response(okResponse.statusCode, okResponse.request.url.value);

                    // A header whose value list is empty is skipped; several values are joined
                    // with commas into one header.
                    for (Map.Entry<String, List<String>> next : okResponse.headers.toMultimap().entrySet()) {
                        List<String> values = next.getValue();
                        if (!values.isEmpty()) {
                            response.setHeader(next.getKey(), StringBuilderUtils.joinWithComma(values));
                        }
                    }

                    // The body is fetched only when the consumer asks for it, and a missing body
                    // fails as an `IOException` at that point.
                    InputStreamConsumer.Provider inputStreamProvider = index -> {
                        final ResponseBody okBody = okResponse.body;
                        if (okBody == null) {
                            throw new IOException("No body");
                        }
                        return okBody.byteStream();
                    };

                    // When a redirect is re-issued, this response is not delivered; only the
                    // follow-up call's result reaches the callback.
                    if (!handleRedirect(request, okResponse, callback)) {
                        response.setConsumer(client().dispatcher.executorService(), new InputStreamConsumer(request, inputStreamProvider));
                        callback.onResponse(response);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a new call was enqueued. For example, a 403 whose `priorResponse` was
     * a 307 with a parseable `Location` is re-sent there, but a 403 with no prior redirect returns
     * false and is delivered as is.
     */
    private boolean handleRedirect(Request request, HttpResponse response, ResponseCallback callback) {
        HttpResponse redirect = null;

        if (isHttpRedirectCode(response.statusCode)) {
            redirect = response;
        } else if (response.statusCode == 403) {
            redirect = response.priorResponse;
        }

        // A `Location` header that is missing or fails to parse makes this return false, so the
        // redirect response itself reaches the caller.
        if (redirect != null && isHttpRedirectCode(redirect.statusCode)) {
            String redirectLocation = HttpResponse.header(redirect, "Location");
            if (redirectLocation == null) {
                return false;
            }
            RequestBuilder builder = redirect.request.newBuilder();

            HttpUrl redirectUrl = null;
            try {
                redirectUrl = UrlParser.parse(redirectLocation);
            } catch (IllegalArgumentException ignored) { }
            if (redirectUrl == null) {
                return false;
            }
            builder.url = redirectUrl;

            // The body of the response being handled is closed before the new call, because it is
            // never handed to the caller.
            if (response.body != null) {
                response.body.close();
            }

            // The new call uses the same `Request`, so its cancellable is replaced and a later
            // cancel stops the follow-up call.
            execute(request, OkHttp3Instrumentation.build(builder), callback);
            return true;
        }

        return false;
    }

    /**
     * Only 301, 302 and 307 count as redirects here.
     */
    private static boolean isHttpRedirectCode(int statusCode) {
        return statusCode == HttpURLConnection.HTTP_MOVED_PERM ||
                statusCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                statusCode == 307;
    }

    @Override
    public void execute(Request request, ResponseCallback callback) {
        String method = request.getMethod().toString().toUpperCase(Locale.ROOT);
        HttpRequest body;

        ByteBuffer contentBuffer = request.getContent();
        if (contentBuffer != null) {
            // Copies the buffer's remaining bytes; `get` advances the buffer's position as it
            // reads.
            byte[] content = new byte[contentBuffer.remaining()];
            contentBuffer.get(content);

            body = RequestBodies.create(content, null, 0, content.length);
        } else if (request.getMethod() == Method.POST) {
            byte[] postBuffer = new byte[0];
            body = RequestBodies.create(postBuffer, null, 0, postBuffer.length);
        } else {
            body = null;
        }

        RequestBuilder builder = new RequestBuilder();
        builder.url(request.getUrl());
        builder.method(method, body);

        for (Map.Entry<String, String> next : request.getHeaders().entrySet()) {
            builder.addHeader(next.getKey(), next.getValue());
        }

        execute(request, OkHttp3Instrumentation.build(builder), callback);
    }

    /**
     * Each call, whether first or redirected, goes through this method: it registers cancellation
     * on the request before enqueueing.
     */
    private void execute(Request request, BuiltRequest okRequest, ResponseCallback callback) {
        http.HttpClient httpClient = client();
        final HttpCall call;
        if (!(httpClient instanceof http.HttpClient)) {
            call = httpClient.newCall(okRequest);
        } else {
            call = OkHttp3Instrumentation.newCall(httpClient, okRequest);
        }

        request.setCancellable(new Request.Cancellable() {
            @Override
            public void cancel() {
                call.cancel();
            }
        });

        call.enqueue(new OkHttpResponseCallback(request, callback));
    }

    /**
     * Does nothing, since the client is static and shared by every instance.
     */
    @Override
    public void release() {
    }
}
