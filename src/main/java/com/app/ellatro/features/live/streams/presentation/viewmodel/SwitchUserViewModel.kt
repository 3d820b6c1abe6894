package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.auth2.UserProfileLambda
import app.dispatch.ActionDispatcher
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.friends.domain.UnFollowUseCase
import app.friends3.FollowUserUseCase
import app.friends3.GetUserProfileUseCase
import app.friends3.UnfollowUserUseCase
import app.live.join.UserUiState
import app.session.ui.SessionViewModel
import com.ellatro.core.data.auth.model.UserData
import kotlinx.coroutines.flow.MutableStateFlow

class SwitchUserViewModel(
    private val userProfileUseCase: UserProfileLambda,
    private val sessionManager2: UnfollowUserUseCase,
    private val tokenStore: FollowUserUseCase,
    private val accountStore: GetUserProfileUseCase
) : SessionViewModel() {

    /**
     * This starts from a default-constructed UserData, so the value is never null. user exposes
     * the mutable flow itself.
     */
    private val _userState = MutableStateFlow(UserUiState(true, UserData()))
    val user = _userState

    /** The user card's profile (SwitchUserFragment): the profile call's result goes to the card's state. */
    suspend fun fetchUser(userId: String) = accountStore.D(userId).collect(ActionDispatcher(this, 15))

    /** Follows the card's user (its follow button); the card already shows the new state. */
    suspend fun follow(user: UserData) = tokenStore.D(FollowUseCase.Params(user.id)).collect { }

    /** Unfollows the card's user. */
    suspend fun unfollow(user: UserData) = sessionManager2.D(UnFollowUseCase.Params(user.id)).collect { }

    /** Withdraws the follow request made to a private account (EventHandler kind 20): the unfollow call, as ProfileViewModel's. */
    suspend fun cancelFollowRequest(userId: String) = sessionManager2.D(UnFollowUseCase.Params(userId)).collect { }
}
