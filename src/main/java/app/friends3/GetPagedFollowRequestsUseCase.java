/*
 * Fetches a numbered page of follow requests: m takes an Integer page token and calls
 * getPagedFollowRequests with the page, page size 20 and the token.
 */
package app.friends3;

import app.config.AppConfig;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class GetPagedFollowRequestsUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public GetPagedFollowRequestsUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        Integer nextPageToken = (Integer) param;
        FriendsServiceHolder holder = service;
        // A null token means page 1 while null is still sent as the token; token 2 gives page 2.
        int page = nextPageToken != null ? nextPageToken.intValue() : 1;
        ((AppConfig) holder.config).getClass();
        return ((FriendsApi) holder.api).getPagedFollowRequests(page, 20, nextPageToken, continuation);
    }
}
