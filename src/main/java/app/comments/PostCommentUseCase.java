/*
 * Posts a comment through the VideoApiService held in service.api. m takes CommentParams as a
 * plain Object and maps videoId, parentId, toUserId and content into a map, adding
 * recommendationId only when it is non-empty. The map, prepared with requestHelper, goes to
 * postComment with the caller's Continuation. Null params still call postComment, with a request
 * made from an empty string.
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

public final class PostCommentUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public PostCommentUseCase(ServiceHolder service, RequestHelper requestHelper, ApiConstants apiConstants) {
        c_2.E(apiConstants, "apiConstants");
        c_2.E(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        CommentParams commentParams = (CommentParams) obj;
        if (commentParams != null) {
            // getClass() has no effect beyond throwing NullPointerException when apiConstants is
            // null.
            this.apiConstants.getClass();
            HashMap map = MapsKt.hashMapOf(new kotlin.Pair("videoId", commentParams.videoId), new kotlin.Pair("parentId", commentParams.parentId), new kotlin.Pair("toUserId", commentParams.toUserId), new kotlin.Pair("content", commentParams.content));
            String candidate = commentParams.recommendationId;
            // An empty id becomes null, so the key is left out; for example, "" sends four keys,
            // while "r1" sends five.
            String recommendationId = candidate.length() <= 0 ? null : candidate;
            if (recommendationId != null) {
                map.put("recommendationId", recommendationId);
            }
            return ((VideoApiService) this.service.api).postComment(s4_2.e(this.requestHelper, map, "toString(...)"), continuation);
        } else {
            // With null params no map is built; postComment gets createRequest("").
            RequestHelper requestHelper = this.requestHelper;
            requestHelper.getClass();
            return ((VideoApiService) this.service.api).postComment(RequestHelper.createRequest(""), continuation);
        }
    }
}
