/*
 * Sends the signup request. m serializes SignupParams with the injected Gson, so the JSON layout
 * follows that object's fields. It passes the string through bodyFactory.encrypt and posts it as a
 * text/plain body through signupService.postSignUp with the given continuation, returning that
 * call's result.
 */
package app.auth2;

import app.api.SignupApi;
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

public final class SignupCall extends d_2 {

    public final ApiClient service;
    public final crypto.AesGcmHelper bodyFactory;
    public final Gson gson;

    public SignupCall(ApiClient apiClient, crypto.AesGcmHelper bodyFactory, Gson gson) {
        super();
        this.service = apiClient;
        this.bodyFactory = bodyFactory;
        this.gson = gson;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        SignupParams signupParams = (SignupParams) obj;
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        int requestId = RequestIds.DEFAULT;
        Gson gson = this.gson;
        // A null signupParams serializes to the text null, which is still encrypted and sent.
        String json = !(gson instanceof Gson) ? gson.toJson(signupParams) : GsonInstrumentation.toJson(gson, signupParams);
        return ((SignupApi) this.service.signupService).postSignUp(RequestBodies.create(this.bodyFactory.encrypt(json), mediaType), continuation);
    }

}
