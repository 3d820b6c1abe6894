/*
 * Changes a video's privacy through VideoApi. m builds a request from a VideoPrivacyParam and
 * returns the result of the suspending setVideoPrivacy call.
 */
package app.usecase;

import network.ServiceHolder;

import com.google.android.gms.internal.recaptcha.s4_2;

import http.HttpRequest;

import kotlin.Pair;

import collections.MapUtils;

import config.ApiConstants;

import request.RequestHelper;

import kotlin.coroutines.Continuation;

import app.remote.VideoApi;

import kotlin.jvm.internal.Intrinsics;

public final class SetVideoPrivacyUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder api;
    public final RequestHelper requestHelper;
    public final ApiConstants apiConstants;

    public SetVideoPrivacyUseCase(ServiceHolder notificationParams, RequestHelper requestHelper, ApiConstants apiConstants) {
        Intrinsics.checkNotNullParameter(requestHelper, "requestHelper");
        Intrinsics.checkNotNullParameter(apiConstants, "apiConstants");
        this.api = notificationParams;
        this.requestHelper = requestHelper;
        this.apiConstants = apiConstants;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        // An argument that is not a VideoPrivacyParam fails this cast with ClassCastException.
        VideoPrivacyParam videoPrivacyParam = (VideoPrivacyParam) obj;
        HttpRequest request;
        RequestHelper requestHelper = this.requestHelper;
        // A present param supplies videoId and privacyLevel as map entries, which are passed with
        // the helper to s4_2.e to build the request. A null param falls back to a request built
        // from an empty string, so setVideoPrivacy runs either way.
        if (videoPrivacyParam != null) {
            this.apiConstants.getClass();
            request = s4_2.e(requestHelper, MapUtils.mapOf(new Pair("videoId", videoPrivacyParam.videoId), new Pair("privacyLevel", videoPrivacyParam.privacyLevel)), "toString(...)");
        } else {
            requestHelper.getClass();
            request = RequestHelper.createRequest("");
        }
        return ((VideoApi) this.api.api).setVideoPrivacy(request, continuation);
    }
}
