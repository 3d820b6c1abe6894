/*
 * Keeps the user-level state in four separate flows: profile status, the list of levels, the
 * current level (starting at UserLevel(0)) and a loading flag. It holds the injected profile,
 * level and rewards functions plus the session, but starts no work itself.
 */
package com.app.ellatro.features.wallet.presentation.viewmodel

import com.app.ellatro.features.wallet.data.UserLevel
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.profile3.ProfileUiState
import app.auth.SessionManager
import app.auth2.UserProfileLambda
import app.wallet.usecases.UserLevelFunction
import app.wallet.usecases.UserLevelRewardsListFunction

class UserLevelViewModel(
    val userProfileUseCase: UserProfileLambda,
    val levelRepository: UserLevelFunction,
    val levelUseCase: UserLevelRewardsListFunction,
    val session: SessionManager
) : SessionViewModel() {

    @JvmField val mutableStatus = MutableStateFlow(ProfileUiState())
    /**
     * status is the mutable flow itself, upcast, while levels and level wrap theirs with
     * asStateFlow.
     */
    val status: StateFlow<ProfileUiState> = mutableStatus
    @JvmField val mutableLevels = MutableStateFlow<List<UserLevel>>(emptyList())
    val levels = mutableLevels.asStateFlow()
    @JvmField val mutableLevel = MutableStateFlow(UserLevel(0))
    val level = mutableLevel.asStateFlow()
    /** The loading flag that the level collectors set while a call runs. */
    @JvmField val mutableLoading = MutableStateFlow(false)
}
