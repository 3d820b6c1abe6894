/*
 * Supplies BaseViewModel with a newly constructed BlockedUsersViewState each time createConfig is
 * called.
 */
package com.app.ellatro.features.settings.presentation.viewmodel

import app.blockedusers.BlockedUsersViewState
import app.session.ui.BaseViewModel

 class BlockedUsersViewModel : BaseViewModel() {

     override fun createConfig(): BlockedUsersViewState {
        return BlockedUsersViewState()
    }
}
