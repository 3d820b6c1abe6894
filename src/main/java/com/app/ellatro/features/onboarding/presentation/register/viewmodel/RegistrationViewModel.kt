/*
 * Holds the sign-up step's state. Names written to usernameFlow by the username debounce become
 * availability results through a transformLatest chain. registerDataState gathers the form through
 * copy-based updates, and resultState carries the sign-up outcome to the fragment's collector.
 * saveRegisterResponse stores the returned tokens alongside the user state read from the
 * repository.
 */
package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import user.UserDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import app.session.ui.SessionViewModel

import androidx.lifecycle.viewModelScope

import com.app.ellatro.features.onboarding.data.RegisterData
import com.ellatro.core.data.auth.model.RegisterResponse

import repository.UserRepository

import request.createRequestContext

import app.auth2.SignupCall
import app.auth2.UserNameCheckRepository

import token.AuthTokenDao

import app.datastore.AuthTokenStore

class RegistrationViewModel(val registerUseCase: SignupCall, private val userNameAvailabilityUseCase: UserNameCheckRepository, val userDao: UserDao,
                            val authTokenDao: AuthTokenDao, val appDataStoreManager: AuthTokenStore, private val userRepository: UserRepository
) : SessionViewModel() {

    // State Flows
    val usernameFlow = MutableStateFlow("")

    /**
     * transformLatest cancels a check still in flight when a newer name arrives, so quickly typing
     * "ab" then "abc" may yield only the "abc" result. Blank or whitespace-only names emit
     * nothing, so the field keeps its last styling.
     */
    val usernameAvailabilityFlow: Flow<Result<Boolean>> = usernameFlow
        .transformLatest { username ->
            val trimmed = username.trim()
            if (trimmed.isNotEmpty()) {
                emit(userNameAvailabilityUseCase.checkUsername(trimmed))
            }
        }

    /**
     * Every update replaces the value with a copy of the current one, changing only the named
     * field.
     */
    val registerDataState = MutableStateFlow(RegisterData())

    fun updatePhoneNumber(phoneValue: String) {
        // Get the current value, modify it, and set it back
        val currentValue = registerDataState.value
        registerDataState.value = currentValue.copy(phone = phoneValue)
    }

    /** The password field's text (UserNameTextWatcher2), kept as given. */
    fun updatePassword(password: String) {
        registerDataState.value = registerDataState.value.copy(password = password)
    }

    fun setUsername(username: String) {
        registerDataState.value = registerDataState.value.copy(username = username)
    }

    /** The first commit's name for setUsername (EventDispatcher kind 13). */
    fun setUserName(username: String) = setUsername(username)

    /**
     * Stays null until a sign-up outcome is set. resultStateFlow is the same object.
     */
    val resultState = MutableStateFlow<Any?>(null)
    val resultStateFlow = resultState


    // Save response to DB and DataStore
    fun saveRegisterResponse(regKey: String, effectiveValue: RegisterResponse) {
        val reqContext = createRequestContext()

        // Runs the body once for every user state that fetchUser emits, inserting the token and
        // saving the auth data each time. It is launched in viewModelScope, so it stops when the
        // view model is cleared.
        userRepository.fetchUser(reqContext).onEach { dbState ->
            authTokenDao.insertAuthToken(effectiveValue)

            // Update DataStore (synchronized with DB state)
            appDataStoreManager.saveAuthData(regKey, effectiveValue, dbState)
        }.launchIn(viewModelScope)
    }

}
