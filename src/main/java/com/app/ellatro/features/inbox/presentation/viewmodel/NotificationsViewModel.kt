package com.app.ellatro.features.inbox.presentation.viewmodel

import app.session.ui.SessionViewModel

/**
 * Has no members of its own; all behavior comes from SessionViewModel.
 */
class NotificationsViewModel : SessionViewModel() {

}
