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

     /** The account delete's states (EventHandler kind 28 starts one only while none is loading). */
     @JvmField val deleteState = StringBuilderUtils.createStateFlow(null, null)

     /** The account delete (the graph's DeleteDraftUseCase, as the account screen's delete); set by the graph. */
     @JvmField var deleteAccountUseCase: app.auth.DeleteDraftUseCase? = null

     /** Deletes the account; each state of the call goes to deleteState. The reason typed is not sent: the call takes none. */
     suspend fun deleteAccount(@Suppress("UNUSED_PARAMETER") reason: String?) {
         deleteAccountUseCase!!.invoke().collect { result: Any? -> deleteState.value = result }
     }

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
