/*
 * Sends a dislike or undo-dislike request through the VideoApiService held in service.api. m
 * receives the params as a plain Object and turns isDislike into an action string. It collects
 * videoId, parentId and action into a map, then passes the map, prepared with requestHelper, to
 * dislike together with the caller's Continuation. Null params still produce a call, built from an
 * empty string.
 */
package app.comments;

import kotlin.collections.MapsKt;

import app.api.VideoApiService;

import config.ApiConstants;

import request.RequestHelper;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

import java.util.HashMap;

import network.ServiceHolder;

import kotlin.coroutines.Continuation;

public final class DislikeUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public DislikeUseCase(ServiceHolder service, RequestHelper requestHelper, ApiConstants apiConstants) {
        c_2.E(apiConstants, "apiConstants");
        c_2.E(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        String action;
        DislikeParams dislikeParams = (DislikeParams) obj;
        if (dislikeParams != null) {
            boolean isDislike = dislikeParams.isDislike;
            // Calling getClass() only throws NullPointerException when apiConstants is null; the
            // action values themselves are literals.
            this.apiConstants.getClass();
            if (isDislike) {
                action = "DISLIKE";
            } else {
                action = "UNDO_DISLIKE";
            }
            this.apiConstants.getClass();
            HashMap map = MapsKt.hashMapOf(new kotlin.Pair("videoId", dislikeParams.videoId), new kotlin.Pair("parentId", dislikeParams.parentId), new kotlin.Pair("action", action));
            String recommendationId = dislikeParams.recommendationId;
            // recommendationId is put only when it is non-empty, so an empty id leaves the map
            // with just the three keys videoId, parentId and action.
            if (recommendationId.length() > 0) {
                map.put("recommendationId", recommendationId);
            }
            return ((VideoApiService) this.service.api).dislike(s4_2.e(this.requestHelper, map, "toString(...)"), continuation);
        } else {
            // With null params no map is built; the request comes from createRequest with an empty
            // string.
            RequestHelper requestHelper = this.requestHelper;
            requestHelper.getClass();
            return ((VideoApiService) this.service.api).dislike(RequestHelper.createRequest(""), continuation);
        }
    }
}
