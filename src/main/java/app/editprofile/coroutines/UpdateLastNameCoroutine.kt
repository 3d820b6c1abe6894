/*
 * Saves a profile update carrying lastNameValue as its first argument; the rest are null apart
 * from the trailing 0.
 */
package app.editprofile.coroutines

import app.auth2.ProfileUpdateParams
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel

internal suspend fun EditProfileViewModel.updateLastNameCoroutine(lastNameValue: String) {
    userRepository.updateProfile(

        ProfileUpdateParams(lastNameValue, null, null, null, null, 0)
    )
}
