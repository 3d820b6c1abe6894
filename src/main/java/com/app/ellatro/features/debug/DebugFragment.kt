/*
 * Fills the settings container with an EnvironmentSettingsFragment as soon as this fragment's
 * views are set up.
 */
package com.app.ellatro.features.debug

import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import base.PostFragmentBase
import com.app.ellatro.R
import app.settings2.EnvironmentSettingsFragment
import settings.SettingsLayoutRes

class DebugFragment : PostFragmentBase<ViewBinding>(SettingsLayoutRes.INSTANCE) {

    override fun setupViews() {
        // Commits on the activity's fragment manager, so settingsContainer must be in the
        // activity's layout, and replace removes any fragment already there.
        requireActivity().supportFragmentManager.commit {
            replace(R.id.settingsContainer, EnvironmentSettingsFragment())
        }
    }
}
