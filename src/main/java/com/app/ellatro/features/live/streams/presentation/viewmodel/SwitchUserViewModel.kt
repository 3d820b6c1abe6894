package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.auth2.UserProfileLambda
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
}
