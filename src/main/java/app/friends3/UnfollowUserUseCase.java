/*
 * The reverse of FollowUserUseCase: m wraps the followed id from UnFollowUseCase.Params in a
 * FollowRequest and sends it to the friends API's unfollowUser.
 */
package app.friends3;

import com.ellatro.core.data.friends.model.FollowRequest;

import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class UnfollowUserUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public UnfollowUserUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        com.app.ellatro.features.friends.domain.UnFollowUseCase.Params params = (com.app.ellatro.features.friends.domain.UnFollowUseCase.Params) param;
        String followedId = "";
        // The same FollowRequest type as the follow call is reused; a null params or a null id
        // gives an empty id.
        Object requestBody = new FollowRequest(params != null && (followedId = params.getFollowedId()) != null ? followedId : "");
        return ((FriendsApi) service.api).unfollowUser((FollowRequest) requestBody, continuation);
    }
}
