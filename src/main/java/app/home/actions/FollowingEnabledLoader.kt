/*
 * Returns the "is_following_enabled" boolean from the view model's data store, with its nullable
 * result passed through unchanged.
 */
package app.home.actions

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class FollowingEnabledLoader(
  private val fragment: ReelViewFragment
) {

    suspend operator fun invoke(): Boolean? =
        fragment.viewModel.dataStoreManager.getBoolean("is_following_enabled")
}
