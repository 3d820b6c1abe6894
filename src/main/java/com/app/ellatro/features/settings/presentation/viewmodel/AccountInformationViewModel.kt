package com.app.ellatro.features.settings.presentation.viewmodel

import app.session.ui.SessionViewModel
import app.session.ui.StringBuilderUtils
import app.settings.UserInfoSource
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.ellatro.core.domain.remote.ResponseErrors

 class AccountInformationViewModel constructor(
    val accountRepository: UserInfoSource
):SessionViewModel()  {
     val _accountInformationState = StringBuilderUtils.createStateFlow(null, null)
     /**
      * The getter returns _accountInformationState itself, not a read-only view.
      */
     val accountInformationFlow get() = _accountInformationState

     /**
      * Loads the account information rows (UserInfoSource) into _accountInformationState. A success without data is
      * published as an error with UNKNOWN_EXCEPTION; an error's null message becomes empty.
      */
     suspend fun loadAccountInformation() {
         accountRepository.invoke().collect { result ->
             _accountInformationState.value = when {
                 result is ApiResultSuccess<*> && result.data == null -> ApiResultError(result.message ?: "", null, ResponseErrors.UNKNOWN_EXCEPTION)
                 result is ApiResultError<*> -> ApiResultError(result.message ?: "", result.data, result.errors)
                 else -> result
             }
         }
     }
}
