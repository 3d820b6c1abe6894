/*
 * Sends the captcha validation request. m collects verificationIdentity, identityType and
 * verificationType from VerifyCaptchaParams, adds a constant deviceType of ANDROID, and adds the
 * token when it is non-null. It converts the map to JSON through requestHelper.encodeParams and
 * logs the body length. It then encrypts the string with bodyFactory and posts it as text/plain
 * via authService.postValidateCaptchaSource with the given continuation. The map layout matches
 * VerifyIdentityCall's; only the parameter type and the endpoint differ.
 */
package app.auth2;

import android.util.Log;

import app.api.AuthApi;
import collections.MapUtils;
import config.ApiConstants;
import device.DeviceInfoUtil;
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

public final class ValidateCaptchaCall extends d_2 {

    public final ApiClient service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    public final crypto.AesGcmHelper bodyFactory;

    public ValidateCaptchaCall(ApiClient apiClient, ApiConstants apiConstants, RequestHelper requestHelper, crypto.AesGcmHelper bodyFactory, DeviceInfoUtil deviceInfoUtilClass) {
        super();
        this.service = apiClient;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String strEncodeParams;
        VerifyCaptchaParams verifyCaptchaParams = (VerifyCaptchaParams) obj;
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        if (verifyCaptchaParams != null) {
            Pair[] pairs = {new Pair("verificationIdentity", verifyCaptchaParams.verificationIdentity), new Pair("identityType", verifyCaptchaParams.identityType), new Pair("verificationType", verifyCaptchaParams.verificationType), new Pair("deviceType", "ANDROID")};
            HashMap map = MapUtils.hashMapOf(pairs);
            String str = verifyCaptchaParams.token;
            // A missing token leaves the key out entirely instead of sending it with a null value.
            if (str != null) {
                map.put("token", str);
            }
            strEncodeParams = JSONObjectInstrumentation.toString(this.requestHelper.encodeParams(map));
            // Keeps both the log line and encrypt from receiving null.
            if (strEncodeParams == null) {
                strEncodeParams = "";
            }
        } else {
            // Null parameters give an empty body, so the log reports length 0 and the encrypted
            // empty string is still posted.
            strEncodeParams = "";
        }
        // The body carries the captcha token and the user's identity, so only its size is logged
        Log.d("validateUserWithCaptcha", "body length=" + strEncodeParams.length());
        int requestId = RequestIds.DEFAULT;
        return ((AuthApi) this.service.authService).postValidateCaptchaSource(RequestBodies.create(this.bodyFactory.encrypt(strEncodeParams), mediaType), continuation);
    }

}
