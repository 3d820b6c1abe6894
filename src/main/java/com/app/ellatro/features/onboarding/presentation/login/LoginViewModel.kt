package com.app.ellatro.features.onboarding.presentation.login

import app.data.register.LoginViewModel as BaseAuthViewModel
import app.datastore.AuthTokenStore
import app.auth2.LoginCall
import app.auth2.TokenExchangeCall
import androidx.lifecycle.viewModelScope
import app.auth2.LoginParams
import auth.result.ApiResult
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.ellatro.core.data.auth.model.LoginResponse
import com.ellatro.core.data.auth.model.toEntity
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import login.PreviewImageListener
import session.SessionEvent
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
    internal val _state = MutableStateFlow<Any?>(null)

    val state: StateFlow<Any?> = _state

    /**
     * Signs in with what was typed on the login form (its user name and password fields) through LoginCall. Each
     * result goes to [state]; a sign-in's answer (LoginResponse) is kept as the base keeps one: the token, the user,
     * the session and "previous_user_id", before the success is published. An answer without a user is an error.
     */
    fun loginUserApi(userName: String, password: String) {
        viewModelScope.launch {
            authRepository.invoke(LoginParams(userName, password)).collect(PreviewImageListener(this@LoginViewModel))
        }
    }

    internal suspend fun signedIn(result: ApiResultSuccess<*>): ApiResult<*> {
        val response = (result.data as String?)?.let { gson.fromJson(aesGcmEncryption.decrypt(it), LoginResponse::class.java) }
        val loginResult = response?.result
        val userData = loginResult?.user
            ?: return ApiResultError<Any?>(msg = result.msg ?: "", errorCode = ResponseErrors.UNKNOWN_EXCEPTION)
        authTokenDao.insert(loginResult.authToken.toEntity(userData.id))
        userDao.insert(userData.toEntity())
        sessionManager.onTriggerEvent(SessionEvent(userData, loginResult.authToken))
        appDataStoreManager.saveString("previous_user_id", userData.id)
        return ApiResultSuccess(response)
    }

}
