/*
 * Saves a profile update carrying usernameValue as its fifth argument, with every other argument
 * null except the trailing 0.
 */
package app.editprofile.coroutines

import app.auth2.ProfileUpdateParams
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel

internal suspend fun EditProfileViewModel.updateUsernameCoroutine(usernameValue: String) {


    userRepository.updateProfile(

        ProfileUpdateParams(null, null, null, null, usernameValue, 0)
    )
}
