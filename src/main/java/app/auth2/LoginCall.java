/*
 * Sends the login request. m serializes the LoginParams object with the injected Gson, passes the
 * JSON through bodyFactory.encrypt and posts it as a text/plain body via loginService.callLogin.
 * It returns that call's result for the given continuation. Unlike the map-based calls, the body
 * layout comes straight from the parameter object's fields.
 */
package app.auth2;

import app.api.AuthApi;
import kotlin.coroutines.Continuation;
import app.mediatype.MediaTypes;
import app.navigation2.ApiClient;
import app.net.MediaType;
import app.net.RequestIds;
import app.requestbody.RequestBodies;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.regex.Pattern;

public final class LoginCall extends d_2 {

    public final ApiClient service;
    public final crypto.AesGcmHelper bodyFactory;
    public final Gson gson;

    public LoginCall(ApiClient apiClient, crypto.AesGcmHelper bodyFactory, Gson gson) {
        super();
        this.service = apiClient;
        this.bodyFactory = bodyFactory;
        this.gson = gson;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        LoginParams loginParams = (LoginParams) obj;
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        int requestId = RequestIds.DEFAULT;
        Gson gson = this.gson;
        // Both branches yield Gson's JSON for loginParams, and a null loginParams serializes to
        // the text null.
        String json = !(gson instanceof Gson) ? gson.toJson(loginParams) : GsonInstrumentation.toJson(gson, loginParams);
        return ((AuthApi) this.service.loginService).callLogin(RequestBodies.create(this.bodyFactory.encrypt(json), mediaType), continuation);
    }

}
