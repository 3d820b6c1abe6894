package com.app.ellatro.features.settings.presentation.viewmodel

import app.session.ui.SessionViewModel
import app.session.ui.StringBuilderUtils
import app.settings.FeedbackSubmitter
import app.settings.PrivacySource
import app.settings.PrivacyUpdateFetcher

 class AccountPrivacyViewModel constructor(
    val privacyRepository: PrivacySource,
    val privacyOptions: FeedbackSubmitter,
    val userSession: PrivacyUpdateFetcher,
) : SessionViewModel() {
     val _privacyState = StringBuilderUtils.createStateFlow(null, null)
     /**
      * Returns _privacyState itself rather than a read-only view, so holders of privacyFlow see
      * the same mutable flow.
      */
     val privacyFlow get() = _privacyState
}
