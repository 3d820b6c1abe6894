package com.app.ellatro.features.settings.presentation.viewmodel

import app.session.ui.SessionViewModel
import app.session.ui.StringBuilderUtils
import app.settings.UserInfoSource

 class AccountInformationViewModel constructor(
    val accountRepository: UserInfoSource
):SessionViewModel()  {
     val _accountInformationState = StringBuilderUtils.createStateFlow(null, null)
     /**
      * The getter returns _accountInformationState itself, not a read-only view.
      */
     val accountInformationFlow get() = _accountInformationState
}
