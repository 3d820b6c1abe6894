package com.app.ellatro.features.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import app.session.ui.StringBuilderUtils
import app.settings.FeedbackParams
import app.settings.FeedbackSubmitter
import app.settings.PrivacyParams
import app.settings.PrivacySource
import app.settings.PrivacyUpdateFetcher
import app.settings.update.AccountPrivacyUpdateCollector
import kotlinx.coroutines.launch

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

     /** The flow that AccountPrivacyUpdateCollector's branch 0 publishes the privacy screen's rows to. */
     @JvmField val privacyState = _privacyState

     /** The outcome of a privacy change or a feedback submission (AccountPrivacyUpdateCollector's other branches). */
     @JvmField val updateState = StringBuilderUtils.createStateFlow(null, null)

     /** Loads the privacy screen's rows (PrivacySource) into privacyState. */
     suspend fun loadPrivacySettings() {
         privacyRepository.invoke().collect(AccountPrivacyUpdateCollector(this, viewModelScope, 0))
     }

     /** Sends the new privacy level (PUBLIC or PRIVATE) through PrivacyUpdateFetcher; the answer goes to updateState. */
     fun updatePrivacy(privacy: String?) {
         viewModelScope.launch(launchContext()) {
             userSession.invoke(PrivacyParams(privacy)).collect(AccountPrivacyUpdateCollector(this@AccountPrivacyViewModel, this, 1))
         }
     }

     /** Sends the user's feedback through FeedbackSubmitter; the answer goes to updateState. */
     fun submitFeedback(feedback: String) {
         viewModelScope.launch(launchContext()) {
             privacyOptions.invoke(FeedbackParams(feedback)).collect(AccountPrivacyUpdateCollector(this@AccountPrivacyViewModel, this, 2))
         }
     }
}
