/*
 * Registers a device for push messages. m takes a DeviceParams seed, builds a JSON request body
 * from it and hands that body with the caller's continuation to the push API's registerDevice,
 * returning what that call returns.
 */
package app.push;

import network.ServiceHolder;

import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import config.ApiConstants;

import http.HttpRequest;

import kotlin.coroutines.Continuation;

import network.PushApi;
import request.RequestHelper;

import org.json.JSONObject;

public final class PushRegistrar extends d_2 {
    public final ServiceHolder service;
    public final ApiConstants serializer;
    public final RequestHelper bodyFactory;

    public PushRegistrar(ServiceHolder service, RequestHelper bodyFactory, ApiConstants serializer) {
        this.service = service;
        this.serializer = serializer;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public final Object m(Object seed, Continuation continuation) {
        try {
            DeviceParams params = (DeviceParams) seed;
            HttpRequest body;
            // A null seed still sends a request, with a body made from the empty string rather
            // than a JSON object.
            if (params != null) {
                JSONObject json = new JSONObject();
                json.put("deviceId", params.deviceId);
                json.put("pushToken", params.pushToken);
                String s = JSONObjectInstrumentation.toString(json);
                body = RequestHelper.createBody(s);
            } else {
                body = RequestHelper.createBody("");
            }
            // service.api must be a PushApi or the cast throws; the result passes through
            // untouched, suspension marker included.
            return ((PushApi) service.api).registerDevice(body, continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
