/*
 * Searches one of three lists, always asking for page 1 with up to 100 results: m reads the friend
 * type from the param and calls searchFollowers for FOLLOWER, searchFollowings for FOLLOWING, and
 * searchFriends for anything else. The query is passed in every branch, and the user id only in
 * the first two.
 */
package app.friends3;

import com.app.ellatro.features.friends.domain.SearchFriendsUseCase.Param;
import com.ellatro.core.util.FRIEND_TYPE;

import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;

public final class SearchFriendsUseCase extends com.bumptech.glide.d_2 {
    public final FriendsServiceHolder service;

    public SearchFriendsUseCase(FriendsServiceHolder service) {
        this.service = service;
    }

    @Override
    public final Object m(Object param, kotlin.coroutines.Continuation continuation) {
        Param searchFriendsUseCaseParam = (Param) param;
        Object friendType;
        // Without a param or a type, the type becomes an Integer 0, which matches neither
        // FRIEND_TYPE constant, so the searchFriends branch runs.
        if (searchFriendsUseCaseParam == null || (friendType = searchFriendsUseCaseParam.getFriendType()) == null) {
            friendType = new Integer(0);
        }
        Object response;
        FRIEND_TYPE type = FRIEND_TYPE.FOLLOWER;
        FriendsServiceHolder holder = service;
        // Types are compared by reference, which works for enum constants since each has a single
        // instance.
        if (friendType == type) {
            // A missing param, user id or query each becomes an empty string.
            String userId = (searchFriendsUseCaseParam == null || (userId = searchFriendsUseCaseParam.getUserId()) == null) ? "" : userId;
            String query = (searchFriendsUseCaseParam == null || (query = searchFriendsUseCaseParam.getQuery()) == null) ? "" : query;
            // Page 1 and size 100 are fixed in every branch; no later page is ever requested.
            response = ((FriendsApi) holder.api).searchFollowers(userId, 1, 100, query, continuation);
        } else if (friendType == FRIEND_TYPE.FOLLOWING) {
            String userId = (searchFriendsUseCaseParam == null || (userId = searchFriendsUseCaseParam.getUserId()) == null) ? "" : userId;
            String query = (searchFriendsUseCaseParam == null || (query = searchFriendsUseCaseParam.getQuery()) == null) ? "" : query;
            response = ((FriendsApi) holder.api).searchFollowings(userId, 1, 100, query, continuation);
        } else {
            String query = "";
            // The query stays empty when the param is null, and a param whose query is null also
            // ends with an empty query; a query such as "ann" passes through unchanged.
            if (searchFriendsUseCaseParam != null && (query = searchFriendsUseCaseParam.getQuery()) == null) {
                query = "";
            }
            response = ((FriendsApi) holder.api).searchFriends(1, 100, query, continuation);
        }
        return response;
    }
}
