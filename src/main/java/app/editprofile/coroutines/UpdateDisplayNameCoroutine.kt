/*
 * Saves a profile update with firstName as the third argument and both names joined with no
 * separator as the fourth, e.g. "Ann" and "Lee" give "AnnLee". The other arguments are null except
 * the trailing 0.
 */
package app.editprofile.coroutines

import app.auth2.ProfileUpdateParams
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel

internal suspend fun EditProfileViewModel.updateDisplayNameCoroutine(
    firstName: String,
    lastName: String
) {
    userRepository.updateProfile(

        ProfileUpdateParams(null, null, firstName, "$firstName$lastName", null, 0)
    )
}
