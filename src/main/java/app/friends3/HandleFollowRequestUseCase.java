/*
 * Answers an incoming follow request: m puts the requesting user's id and the chosen action from a
 * HandleFollowRequestUseCase.Param into a request body and sends it with the continuation to the
 * friends API's handleFollowRequest.
 */
package app.friends3;

import com.app.ellatro.features.friends.domain.HandleFollowRequestUseCase.Param;
import com.google.android.gms.internal.recaptcha.s4_2;

import okhttp3.RequestBody;

import config.ApiConstants;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;
import request.RequestHelper;

public final class HandleFollowRequestUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public HandleFollowRequestUseCase(FriendsServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        eg.c_2.E(apiConstants, "apiConstants");
        eg.c_2.E(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        Param handleFollowRequestUseCaseParam = (Param) param;
        Object requestBody;
        if (handleFollowRequestUseCaseParam != null) {
            apiConstants.getClass();
            // The map has two keys, requestUserId and action, both taken from the param as
            // returned; s4_2.e gets the helper, that map and the label "toString(...)".
            requestBody = s4_2.e(requestHelper, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair("requestUserId", handleFollowRequestUseCaseParam.getRequestUserId()), new kotlin.Pair("action", handleFollowRequestUseCaseParam.getAction())}), "toString(...)");
        } else {
            requestHelper.getClass();
            // A null param yields a body built from an empty string, the same fallback
            // GetUserProfileUseCase and RemoveFollowerUseCase use.
            requestBody = RequestHelper.createRequest("");
        }
        return ((FriendsApi) service.api).handleFollowRequest((RequestBody) requestBody, continuation);
    }
}
