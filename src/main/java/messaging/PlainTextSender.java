/*
 * Sends one request through the ApiClient's service, with a body built by AesGcmHelper from an
 * empty string and labelled text/plain. The constructor checks apiConstants and requestHelper with
 * c_2.E but stores only apiClient and bodyBuilder.
 */
package messaging;

import app.api.ApiCallAdapter;

import app.navigation2.ApiClient;

import app.session.ui.StringBuilderUtils;

import com.bumptech.glide.d_2;

import config.ApiConstants;

import crypto.AesGcmHelper;

import okhttp3.RequestBody;
import app.net.RequestIds;
import app.net.MediaType;

import eg.c_2;

import java.util.regex.Pattern;

import app.mediatype.MediaTypes;

import request.RequestHelper;

import kotlin.coroutines.Continuation;

import app.requestbody.RequestBodies;

public final class PlainTextSender extends d_2 {
    public final ApiClient apiClient;
    public final AesGcmHelper bodyBuilder;

    public PlainTextSender(ApiClient apiClient, ApiConstants apiConstants, RequestHelper requestHelper, AesGcmHelper bodyBuilder) {
        super();
        c_2.E(apiConstants, "apiConstants");
        c_2.E(requestHelper, "requestHelper");
        this.apiClient = apiClient;
        this.bodyBuilder = bodyBuilder;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        StringBuilderUtils.throwIfNonNull(obj);
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType mediaType = MediaTypes.parse("text/plain");
        int requestId = RequestIds.DEFAULT;
        // The body is the helper's output for an empty string, sent as plain text
        RequestBody httpRequest = RequestBodies.create(this.bodyBuilder.encrypt(""), mediaType);
        // The service is cast to ApiCallAdapter and given the caller's continuation, and m returns
        // that call's result directly.
        return ((ApiCallAdapter) this.apiClient.service).call(httpRequest, continuation);
    }
}
