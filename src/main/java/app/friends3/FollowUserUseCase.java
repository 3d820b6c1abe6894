/*
 * Sends a follow request for one user: m casts its argument to FollowUseCase.Params, wraps the
 * followed id in a FollowRequest, and passes that with the continuation to the friends API's
 * followUser.
 */
package app.friends3;

import com.app.ellatro.features.friends.domain.FollowUseCase;
import com.ellatro.core.data.friends.model.FollowRequest;

import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class FollowUserUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public FollowUserUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        FollowUseCase.Params params = (FollowUseCase.Params) param;
        String followedId = "";
        // A null params or a null followed id falls back to an empty id, so a request is still
        // sent.
        Object requestBody = new FollowRequest(params != null && (followedId = params.getFollowedId()) != null ? followedId : "");
        return ((FriendsApi) service.api).followUser((FollowRequest) requestBody, continuation);
    }
}
