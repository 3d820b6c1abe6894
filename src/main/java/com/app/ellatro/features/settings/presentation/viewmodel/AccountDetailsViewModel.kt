package com.app.ellatro.features.settings.presentation.viewmodel

import app.auth.AuthEvent
import app.auth.DeleteDraftUseCase
import app.session.ui.SessionViewModel
import app.session.ui.StringBuilderUtils
import app.settings.AccountSource
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow

 class AccountDetailsViewModel constructor(
    val accountRepository: AccountSource,
    val userSession: DeleteDraftUseCase
) : SessionViewModel() {
     val _accountDetailsState = StringBuilderUtils.createStateFlow(null, null)
     /**
      * The getter hands out _accountDetailsState itself, not a read-only view.
      */
     val accountDetailsFlow get() = _accountDetailsState

     val _accountEditState = StringBuilderUtils.createStateFlow(null, null)
     /**
      * A read-only view of _accountEditState; new edit state has to be pushed through
      * _accountEditState.
      */
     val accountEditFlow = _accountEditState.asStateFlow()

     /** Written from its caller (AccountDetailsUpdateCollector, ActionDispatcher kind 22): an account edit's success event. */
     val authEvents = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 1)

     /** Loads the account rows (AccountSource) into _accountDetailsState, as AccountInformationViewModel does. */
     suspend fun loadAccountDetails() {
         accountRepository.invoke().collect { result ->
             _accountDetailsState.value = when {
                 result is ApiResultSuccess<*> && result.data == null -> ApiResultError(result.message ?: "", null, ResponseErrors.UNKNOWN_EXCEPTION)
                 else -> result
             }
         }
     }

     /** The context a reload runs in (`DispatchLambda` kind 9): the IO one. */
     fun backgroundContext(): kotlinx.coroutines.CoroutineDispatcher = ioDispatcher()

     /** A reload (`DispatchLambda` kind 9): the account rows loaded again. */
     suspend fun refresh() = loadAccountDetails()

     /** Deletes the account (DeleteDraftUseCase); each state of the call goes to _accountEditState. */
     suspend fun deleteAccount() {
         userSession.invoke().collect { result: Any? -> _accountEditState.value = result }
     }
}
