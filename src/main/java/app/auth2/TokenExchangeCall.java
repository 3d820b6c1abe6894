/*
 * Sends the token-exchange request. m wraps the IdTokenParams token in a one-entry map under
 * idToken and serializes it with the injected Gson. It encrypts the JSON with bodyFactory and
 * posts it as a text/plain body through authService.postExchange with the given continuation.
 */
package app.auth2;

import app.api.AuthApi;
import collections.MapUtils;
import config.ApiConstants;
import kotlin.coroutines.Continuation;
import app.mediatype.MediaTypes;
import app.navigation2.ApiClient;
import app.net.MediaType;
import app.net.RequestIds;
import app.requestbody.RequestBodies;
import kotlin.Pair;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.regex.Pattern;

public final class TokenExchangeCall extends d_2 {

    public final ApiClient service;
    public final ApiConstants apiConstants;
    public final crypto.AesGcmHelper bodyFactory;
    public final Gson gson;

    public TokenExchangeCall(ApiClient apiClient, ApiConstants apiConstants, crypto.AesGcmHelper bodyFactory, Gson gson) {
        this.service = apiClient;
        this.apiConstants = apiConstants;
        this.bodyFactory = bodyFactory;
        this.gson = gson;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        Object body;
        IdTokenParams idTokenParams = (IdTokenParams) obj;
        if (idTokenParams != null) {
            // For idToken "t" the map serializes to {"idToken":"t"}.
            Pair[] pairs = {new Pair("idToken", idTokenParams.idToken)};
            body = MapUtils.hashMapOf(pairs);
        } else {
            // With no parameters the body object is the empty string. Gson serializes that as a
            // JSON string literal of two quote characters, not as empty text, so the encrypted
            // payload is "".
            body = "";
        }

        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        int requestId = RequestIds.DEFAULT;
        Gson gson = this.gson;
        String json = !(gson instanceof Gson) ? gson.toJson(body) : GsonInstrumentation.toJson(gson, body);

        return ((AuthApi) this.service.authService).postExchange(RequestBodies.create(this.bodyFactory.encrypt(json), mediaType), continuation);
    }

}
