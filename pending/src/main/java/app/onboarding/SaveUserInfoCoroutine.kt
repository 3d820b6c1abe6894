package app.onboarding

import com.app.ellatro.features.onboarding.presentation.register.fragments.SaveInfoFragment

/**
 * Saves phone under miz_miz_user_name and email under user_hint. A null value saves as empty.
 */
private suspend fun SaveInfoFragment.SaveUserInfo(){
    getDataStoreManager().saveString(
        "miz_miz_user_name",
        registrationViewModel.phoneField.value ?: ""
    )
    getDataStoreManager().saveString(
        "user_hint",
        registrationViewModel.emailField.value ?: ""
    )
}
