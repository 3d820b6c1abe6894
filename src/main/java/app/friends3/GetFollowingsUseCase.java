/*
 * Fetches a page of the accounts a user follows: m reads the user id and an optional Integer page
 * token from FollowingsUseCase.Param and calls getFollowings with id, page, page size 20 and the
 * token as text.
 */
package app.friends3;

import com.app.ellatro.features.friends.domain.FollowingsUseCase;

import app.config.AppConfig;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class GetFollowingsUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public GetFollowingsUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        FollowingsUseCase.Param followingsUseCaseParam = (FollowingsUseCase.Param) param;
        // A missing param or user id gives an empty id.
        String userId = (followingsUseCaseParam == null || (userId = followingsUseCaseParam.getUserId()) == null) ? "" : userId;
        Integer nextPageToken = followingsUseCaseParam != null ? followingsUseCaseParam.getNextPageToken() : null;
        FriendsServiceHolder holder = service;
        // Without a token the page is 1; with token 4 the page is 4.
        int page = nextPageToken != null ? nextPageToken.intValue() : 1;
        ((AppConfig) holder.config).getClass();
        // Unlike getFollowers, this call takes the token as a String, so 4 becomes "4" and a
        // missing token stays null.
        String tokenString = nextPageToken != null ? nextPageToken.toString() : null;
        return ((FriendsApi) holder.api).getFollowings(userId, page, 20, tokenString, continuation);
    }
}
