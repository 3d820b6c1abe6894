/*
 * Holds the friends screens' state: four backing flows from
 * StringBuilderUtils.MutableStateFlow(null, null), each with a read-only view, plus the paging
 * fields, a fetch-action flow and a search query. The non-suspend methods return at once and
 * launch their work in viewModelScope on ioDispatcher, while the suspend loaders run in the
 * caller's coroutine. Use-case flows are collected into collector or handler objects that are
 * given this view model. reset clears only the friends and blocked flows and the paging fields.
 */
package com.app.ellatro.features.friends.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellatro.core.data.friends.model.NextPageToken
import coroutines.LoadUserCoroutine
import coroutines.SearchFollowersCoroutine
import coroutines.SendFriendRequestCoroutine
import app.friends2.UnfollowCoroutine
import app.friends2.FriendsBaseResponseCollector
import app.friends2.FriendsResultHandler
import app.friends2.FriendsSocializeCollectorAlt
import app.friends2.FriendsSocializeCollectorSecond
import auth.result.ApiResult
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.friends.domain.FollowingsUseCase
import com.app.ellatro.features.friends.domain.SearchFriendsUseCase as SearchParams
import com.ellatro.core.util.FRIEND_TYPE
import kotlinx.coroutines.flow.collectLatest
import dagger.hilt.android.lifecycle.HiltViewModel
import events.FriendsEvent
import helpers.FlowStateUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.session.ui.SessionViewModel
import app.session.ui.StringBuilderUtils
import app.friends3.FollowUserUseCase
import app.friends3.FriendsPageLoader
import app.friends3.GetFollowRequestsUseCase
import app.friends3.GetFollowersUseCase
import app.friends3.GetFollowingsUseCase
import app.friends3.GetPagedFollowRequestsUseCase
import app.friends3.GetUserProfileUseCase
import app.friends3.HandleFollowRequestUseCase
import app.friends3.RemoveFollowerUseCase
import app.friends3.SearchFriendsUseCase
import app.friends3.UnfollowUserUseCase

@HiltViewModel
class FriendsViewModel @Inject constructor(
    val instanceCreator: SearchFriendsUseCase,
    val eventListener: GetFollowersUseCase,
    val emailBuilder: GetFollowingsUseCase,
    val followUserUseCase: FollowUserUseCase,
    val unfollowUserUseCase: UnfollowUserUseCase,
    val getPagedFollowRequestsUseCase: GetPagedFollowRequestsUseCase,
    private val friendsPageLoader: FriendsPageLoader,
    val handleFollowRequestUseCase: HandleFollowRequestUseCase,
    val getFollowRequestsUseCase: GetFollowRequestsUseCase,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val dispatcherProvider: RemoveFollowerUseCase
) : SessionViewModel() {

    @JvmField val friendsFlow = StringBuilderUtils.MutableStateFlow(null, null)
    val friends = friendsFlow.asStateFlow()
    @JvmField val actionFlow = StringBuilderUtils.MutableStateFlow(null, null)
    val requestActionState = actionFlow.asStateFlow()
    @JvmField val blockedFlow = StringBuilderUtils.MutableStateFlow(null, null)
    val blockedState = blockedFlow.asStateFlow()
    @JvmField val requestsFlow = StringBuilderUtils.MutableStateFlow(null, null)
    val requestsState = requestsFlow.asStateFlow()
    /**
     * Both start null, and in this class only reset sets them. The paged loaders pass currentPage
     * on as is, and nothing here advances it.
     */
    @JvmField var currentPage: Int? = null
    @JvmField var nextPageToken: NextPageToken? = null
    /**
     * asSharedFlow over a StateFlow still gives each new collector the current value
     * (FETCH_FRIENDS at first) and skips an emission equal to the current one.
     */
    @JvmField val fetchActionFlow = MutableStateFlow(FriendsEvent.FETCH_FRIENDS)
    val fetchAction = fetchActionFlow.asSharedFlow()
    @JvmField var searchQuery = ""

    /**
     * Like the three methods below, this returns at once. Its coroutine runs on ioDispatcher in
     * viewModelScope, so it is cancelled when the view model is cleared, not when a fragment's
     * view goes.
     */
    fun searchFriends(userID: String) {
        viewModelScope.launch(ioDispatcher, block = UnfollowCoroutine(this, userID, null))
    }

    fun searchFollowers(userId: String) {
        viewModelScope.launch(ioDispatcher, block = SearchFollowersCoroutine(this, userId, null))
    }

    fun loadUser(userID: String) {
        viewModelScope.launch(ioDispatcher, block = LoadUserCoroutine(this, userID, null))
    }

    /**
     * followedUserName may be null and is passed on unchanged.
     */
    fun sendFriendRequest(userID: String, followedUserName: String?) {
        viewModelScope.launch(ioDispatcher, block = SendFriendRequestCoroutine(this, userID, followedUserName, null))
    }

    // FriendsFragment's loads, each from the view model's page (currentPage; null is the first) into friendsFlow, and
    // its search (one page) into requestsFlow; the fragment launches them on ioDispatcher.
    suspend fun loadFollowers(userId: String) = SearchFollowersCoroutine(this, userId, null).invoke(viewModelScope)

    /**
     * collectLatest cancels the handling of an earlier result once a newer one arrives, and the
     * collector is cast unchecked to the handler type collectLatest takes.
     */
    suspend fun loadFollowing(userId: String) = emailBuilder(FollowingsUseCase.Param(userId, currentPage))
        .collectLatest(FriendsSocializeCollectorAlt(this, null) as suspend (ApiResult<*>) -> Unit)

    suspend fun loadFriends() = friendsPageLoader(currentPage)
        .collectLatest(FriendsSocializeCollectorSecond(this, null) as suspend (ApiResult<*>) -> Unit)

    /**
     * collect handles every emission in order, and the handler's second argument is 1 here and 2
     * in fetchSearch.
     */
    suspend fun loadSuggestions() = getPagedFollowRequestsUseCase(currentPage).collect(FriendsResultHandler(this, 1))

    /**
     * Ignores currentPage, since the search takes only userId, friendType and query.
     */
    suspend fun fetchSearch(userId: String, friendType: FRIEND_TYPE, query: String) =
        instanceCreator(SearchParams.Param(userId, friendType, query)).collect(FriendsResultHandler(this, 2))

    /** Follows userID; the answer goes to actionFlow (an error, or loading) by way of FriendsBaseResponseCollector. */
    fun followUser(userID: String) {
        // The collector is given this@FriendsViewModel because a plain this inside launch is the
        // coroutine scope.
        viewModelScope.launch(ioDispatcher) {
            followUserUseCase(FollowUseCase.Params(userID))
                .collectLatest(FriendsBaseResponseCollector(this@FriendsViewModel, null) as suspend (ApiResult<*>) -> Unit)
        }
    }

    /**
     * actionFlow, requestsFlow, fetchActionFlow and searchQuery keep their values across reset.
     */
    fun reset() {
        FlowStateUtils.emitDetail(null, null, friendsFlow)
        FlowStateUtils.emitDetail(null, null, blockedFlow)
        currentPage = null
        nextPageToken = null
    }
}
