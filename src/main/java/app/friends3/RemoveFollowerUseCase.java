/*
 * Removes a follower: m puts the follower id in a request body under the key followerId and sends
 * it to the friends API's removeFollower; a null id sends a body built from an empty string
 * instead.
 */
package app.friends3;

import com.google.android.gms.internal.recaptcha.s4_2;

import okhttp3.RequestBody;

import config.ApiConstants;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;
import request.RequestHelper;

public final class RemoveFollowerUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public RemoveFollowerUseCase(FriendsServiceHolder service, ApiConstants apiConstants, RequestHelper requestHelper) {
        eg.c_2.E(apiConstants, "apiConstants");
        eg.c_2.E(requestHelper, "requestHelper");
        this.service = service;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        // The param is the bare follower id string, not a wrapper object.
        String followerId = (String) param;
        Object requestBody;
        if (followerId != null) {
            apiConstants.getClass();
            // A one-entry map keyed followerId goes to s4_2.e with the helper and the label
            // "toString(...)".
            requestBody = s4_2.e(requestHelper, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("followerId", followerId)), "toString(...)");
        } else {
            requestHelper.getClass();
            // No id means no map: the body comes from an empty string, and the API call below
            // still runs.
            requestBody = RequestHelper.createRequest("");
        }
        return ((FriendsApi) service.api).removeFollower((RequestBody) requestBody, continuation);
    }
}
