/*
 * Sends the identity verification request. m puts verificationIdentity, identityType and
 * verificationType from VerifyIdentityParams into a map with a constant deviceType of ANDROID. It
 * adds the token only when it is non-null and converts the map to JSON via
 * requestHelper.encodeParams. It then encrypts the JSON with bodyFactory and posts it as a
 * text/plain body through authService.postVerifyIdentity with the given continuation. It builds
 * the same body shape as ValidateCaptchaCall but targets a different endpoint.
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

import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class VerifyIdentityCall extends d_2 {

    public final ApiClient service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    public final crypto.AesGcmHelper bodyFactory;

    public VerifyIdentityCall(ApiClient apiClient, ApiConstants apiConstants, RequestHelper requestHelper, crypto.AesGcmHelper bodyFactory) {
        super();
        this.service = apiClient;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String utf8;
        VerifyIdentityParams verifyIdentityParams = (VerifyIdentityParams) obj;
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        if (verifyIdentityParams != null) {
            Pair[] pairs = {new Pair("verificationIdentity", verifyIdentityParams.verificationIdentity), new Pair("identityType", verifyIdentityParams.identityType), new Pair("verificationType", verifyIdentityParams.verificationType), new Pair("deviceType", "ANDROID")};
            HashMap map = MapUtils.hashMapOf(pairs);
            String str = verifyIdentityParams.token;
            // Without a token the body has four keys, and with one it has five; the token key is
            // never sent with a null value.
            if (str != null) {
                map.put("token", str);
            }
            utf8 = JSONObjectInstrumentation.toString(this.requestHelper.encodeParams(map));
            // Keeps encrypt from receiving null, matching the empty-string fallback used for null
            // parameters below.
            if (utf8 == null) {
                utf8 = "";
            }
        } else {
            utf8 = "";
        }
        int requestId = RequestIds.DEFAULT;
        return ((AuthApi) this.service.authService).postVerifyIdentity(RequestBodies.create(this.bodyFactory.encrypt(utf8), mediaType), continuation);
    }

}
