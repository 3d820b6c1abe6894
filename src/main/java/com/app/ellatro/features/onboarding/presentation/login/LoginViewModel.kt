package com.app.ellatro.features.onboarding.presentation.login

import app.data.register.LoginViewModel as BaseAuthViewModel
import app.datastore.AuthTokenStore
import app.auth2.LoginCall
import app.auth2.TokenExchangeCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import token.AuthTokenDao
import user.UserDao

class LoginViewModel(
    val authRepository: LoginCall,
    userDao: UserDao,
    authTokenDao: AuthTokenDao,
    appDataStoreManager: AuthTokenStore,
    loginWithGoogleUseCase: TokenExchangeCall,
) : BaseAuthViewModel(loginWithGoogleUseCase, appDataStoreManager, authTokenDao, userDao) {

    /**
     * The state starts as null, so a new collector receives null before any login result.
     */
    private val _state = MutableStateFlow<Any?>(null)

    val state: StateFlow<Any?> = _state

}
