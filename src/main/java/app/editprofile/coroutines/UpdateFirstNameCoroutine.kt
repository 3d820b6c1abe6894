/*
 * Saves a profile update carrying nameValue as its second argument; the others are null except the
 * trailing 0.
 */
package app.editprofile.coroutines

import app.auth2.ProfileUpdateParams
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel

internal suspend fun EditProfileViewModel.updateFirstNameCoroutine(nameValue: String) {
    userRepository.updateProfile(

        ProfileUpdateParams(null, nameValue, null, null, null, 0)
    )
}
