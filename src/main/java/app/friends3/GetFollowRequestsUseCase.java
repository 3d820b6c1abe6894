/*
 * Requests one page of incoming follow requests: m casts its argument to NextPageToken, puts it
 * with a page size of 20 into a GetFollowRequest, and passes that to the friends API's
 * getFollowRequests.
 */
package app.friends3;

import com.ellatro.core.data.friends.model.GetFollowRequest;
import com.ellatro.core.data.friends.model.NextPageToken;

import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class GetFollowRequestsUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public GetFollowRequestsUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        NextPageToken nextPageToken = (NextPageToken) param;
        // The page size is the literal 20, the same value GetFollowersUseCase and
        // GetFollowingsUseCase send.
        GetFollowRequest requestBody = new GetFollowRequest(20, nextPageToken);
        return ((FriendsApi) service.api).getFollowRequests(requestBody, continuation);
    }
}
