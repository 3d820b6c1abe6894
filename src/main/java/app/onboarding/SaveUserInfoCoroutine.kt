/*
 * Saves the phone field under the user-name key, then the email field as the hint, writing an
 * empty string for a null field.
 */
package app.onboarding

import com.app.mizmiz.features.onboarding.presentation.register.fragments.SaveInfoFragment

internal suspend fun SaveInfoFragment.SaveUserInfo(){
    dataStoreManager.saveString(
        "miz_miz_user_name",
        registrationViewModel.phoneField.value ?: ""
    )
    dataStoreManager.saveString(
        "user_hint",
        registrationViewModel.emailField.value ?: ""
    )
}
