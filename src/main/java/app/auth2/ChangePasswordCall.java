/*
 * Builds and sends the change-password request. m takes the parameter object and puts userName and
 * password under the keys username and password. It turns that map into a JSON string through
 * requestHelper.encodeParams and passes the string through bodyFactory.encrypt. The result is
 * wrapped as a text/plain body and handed, with the coroutine continuation, to
 * postChangePasswordSource on the client's passwordService. The Object returned is whatever that
 * suspending call returns.
 */
package app.auth2;

import app.api.PasswordApi;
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

public final class ChangePasswordCall extends d_2 {

    public final ApiClient service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;
    public final crypto.AesGcmHelper bodyFactory;

    public ChangePasswordCall(ApiClient apiClient, ApiConstants apiConstants, RequestHelper requestHelper, crypto.AesGcmHelper bodyFactory) {
        super();
        this.service = apiClient;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String utf8;
        // The cast assumes callers pass ChangePasswordParams, and any other type throws
        // ClassCastException. Null is allowed and handled by the else branch.
        ChangePasswordParams changePasswordParams = (ChangePasswordParams) obj;
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        if (changePasswordParams != null) {
            Pair[] pairs = {
                    new Pair("username", changePasswordParams.userName), new Pair("password", changePasswordParams.password)
            };
            HashMap map = MapUtils.hashMapOf(pairs);
            utf8 = JSONObjectInstrumentation.toString(this.requestHelper.encodeParams(map));
            // A null result from the JSON conversion becomes the empty string, so encrypt receives
            // a non-null value in both branches.
            if (utf8 == null) {
                utf8 = "";
            }
        } else {
            // With no parameters the request still goes out, carrying the encrypted empty string.
            utf8 = "";
        }
        int requestId = RequestIds.DEFAULT;
        return ((PasswordApi) this.service.passwordService).postChangePasswordSource(RequestBodies.create(this.bodyFactory.encrypt(utf8), mediaType), continuation);
    }

}
