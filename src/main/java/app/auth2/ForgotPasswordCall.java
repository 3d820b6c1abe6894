/*
 * Sends the forgot-password request. m reads the verification type, identity and identity type
 * from ForgotPasswordUseCase.Params and adds a fixed deviceType of ANDROID, plus the token when
 * one is present. It converts the map to a JSON string via requestHelper.encodeParams, encrypts it
 * with bodyFactory and posts it as a text/plain body through authService.postForgotPassword with
 * the given continuation. A null parameter object sends the encrypted empty string instead.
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
import request.RequestHelper;
import app.requestbody.RequestBodies;
import kotlin.Pair;

import com.app.ellatro.features.onboarding.domain.ForgotPasswordUseCase;
import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class ForgotPasswordCall extends d_2 {

    public final ApiClient service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    public final crypto.AesGcmHelper bodyFactory;

    public ForgotPasswordCall(ApiClient apiClient, ApiConstants apiConstants, RequestHelper requestHelper, crypto.AesGcmHelper bodyFactory) {
        super();
        this.service = apiClient;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String utf8;
        ForgotPasswordUseCase.Params forgotPasswordUseCase$Params = (ForgotPasswordUseCase.Params) obj;
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        if (forgotPasswordUseCase$Params != null) {
            // These four keys are in every non-null request, and deviceType is the constant
            // ANDROID whatever the input.
            Pair[] pairs = {
                    new Pair("verificationType", forgotPasswordUseCase$Params.getVerificationType()),
                    new Pair("verificationIdentity", forgotPasswordUseCase$Params.getVerificationIdentity()),
                    new Pair("identityType", forgotPasswordUseCase$Params.getIdentityType()), new Pair("deviceType", "ANDROID")
            };
            HashMap hashMap = MapUtils.hashMapOf(pairs);
            String str = forgotPasswordUseCase$Params.getToken();
            // The token key is added only for a non-null token, after the map is built, which
            // relies on hashMapOf returning a mutable map. A params object without a token yields
            // a four-key body, and one with a token yields a five-key body.
            if (str != null) {
                hashMap.put("token", forgotPasswordUseCase$Params.getToken());
            }
            utf8 = JSONObjectInstrumentation.toString(this.requestHelper.encodeParams(hashMap));
            if (utf8 == null) {
                utf8 = "";
            }
        } else {
            utf8 = "";
        }
        int requestId = RequestIds.DEFAULT;
        return ((AuthApi) this.service.authService).postForgotPassword(RequestBodies.create(this.bodyFactory.encrypt(utf8), mediaType), continuation);
    }

}
