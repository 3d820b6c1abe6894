/*
 * Fetches a page of a user's followers: m reads the user id and an optional Integer page token
 * from FollowersUseCase.Param and calls getFollowers with the id, page number, page size 20 and
 * the raw token.
 */
package app.friends3;

import com.app.ellatro.features.friends.domain.FollowersUseCase;

import app.config.AppConfig;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class GetFollowersUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public GetFollowersUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        FollowersUseCase.Param followersUseCaseParam = (FollowersUseCase.Param) param;
        // A null param or a null user id becomes an empty id rather than an error.
        String userId = (followersUseCaseParam == null || (userId = followersUseCaseParam.getUserId()) == null) ? "" : userId;
        Integer nextPageToken = followersUseCaseParam != null ? followersUseCaseParam.getNextPageToken() : null;
        FriendsServiceHolder holder = service;
        // The token doubles as the page number: token 3 asks for page 3, and no token asks for
        // page 1 while null is still passed as the token.
        int page = nextPageToken != null ? nextPageToken.intValue() : 1;
        ((AppConfig) holder.config).getClass();
        return ((FriendsApi) holder.api).getFollowers(userId, page, 20, nextPageToken, continuation);
    }
}
