/*
 * Loads a user's profile: m turns the target user id into a request body for the friends API's
 * getUserProfile, or builds the body from an empty string when no id is given.
 */
package app.friends3;

import com.google.android.gms.internal.recaptcha.s4_2;

import okhttp3.RequestBody;

import config.ApiConstants;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;
import request.RequestHelper;

public final class GetUserProfileUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder apiService;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public GetUserProfileUseCase(FriendsServiceHolder apiService, ApiConstants apiConstants, RequestHelper requestHelper) {
        eg.c_2.E(apiConstants, "apiConstants");
        eg.c_2.E(requestHelper, "requestHelper");
        this.apiService = apiService;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        // The param is the bare target user id string.
        String targetUserId = (String) param;
        RequestBody requestBody;
        if (targetUserId != null) {
            apiConstants.getClass();
            // The body carries a single key, targetUserId; s4_2.e receives the helper, that
            // one-entry map and the label "toString(...)".
            requestBody = s4_2.e(requestHelper, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("targetUserId", targetUserId)), "toString(...)");
        } else {
            requestHelper.getClass();
            // With a null id the request is built from an empty string, so the API is still called
            // rather than the use case stopping here.
            requestBody = RequestHelper.createRequest("");
        }
        return ((FriendsApi) apiService.api).getUserProfile(requestBody, continuation);
    }
}
