/*
 * Dispatches each state emitted by updateUserUseCase(null) to events, suspending until that flow
 * completes.
 */
package app.editprofile.coroutines

import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.ellatro.core.data.auth.model.UserData

internal suspend fun EditProfileViewModel.loadUserDataCoroutine(userData: UserData) {
    updateUserUseCase(null)
        .collect { state ->
            events.dispatch(state)
        }
}
