/*
 * Stores the chosen privacy value under "post_privacy", then copies it into privacyState for
 * observers.
 */
package app.creator.jobs

import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel
import com.ellatro.core.util.PRIVACY_TYPE

suspend fun PostPrivacyViewModel.savePrivacyJob(type: PRIVACY_TYPE) {
    dataStoreManager.saveString("post_privacy", type.value)
    privacyState.value = type.value
}
