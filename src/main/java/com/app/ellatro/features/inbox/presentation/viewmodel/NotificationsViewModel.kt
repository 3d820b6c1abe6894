package com.app.ellatro.features.inbox.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import inbox.MarkNotificationsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Has no members of its own; all behavior comes from SessionViewModel.
 */
class NotificationsViewModel : SessionViewModel() {

    /** Set by Hilt's view-model factory (case 28) from ViewModelComponentImpl.markNotificationsUseCase. */
    lateinit var markNotificationsUseCase: MarkNotificationsUseCase

    /** The mark-as-read call's last answer (LoadingState, then success or error). */
    val markState = MutableStateFlow<Any?>(null)

    /** Marks the user's notifications as read (the inbox's notifications screen does so when it opens). */
    fun markNotificationsRead() {
        viewModelScope.launch { markNotificationsUseCase.invoke(null).collect { markState.value = it } }
    }
}
