/*
 * Shows the environment preference screen. onCreatePreferences inflates it and sets the
 * environment list's summary to the entry matching the stored environment. The custom base URL
 * field is visible only when that environment equals the custom flavour's value. Both preferences
 * get ClearRequest listeners, tagged 0 and 1. preferenceManager is lateinit and must be assigned
 * before onCreatePreferences runs, otherwise reading it throws
 * UninitializedPropertyAccessException.
 */
package app.settings2

import config.EnvironmentConfig
import flavour.BuildFlavour

import android.os.Bundle

import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference

class EnvironmentSettingsFragment : BaseEffect() {

    /**
     * Assigned in onCreatePreferences from the "customEnvironmentBaseUrl" key, and stays null if
     * the screen has no such key.
     */
    var customEnvironmentPreference: EditTextPreference? = null
    lateinit var preferenceManager: EnvironmentConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(2132213763, rootKey)
        val environmentPreference: Preference? = findPreference("environment")
        val customPreference: Preference? = findPreference("customEnvironmentBaseUrl")
        // Throws ClassCastException if that key holds a preference that is not an
        // EditTextPreference.
        customEnvironmentPreference = customPreference as EditTextPreference?
        val selectedEnvName = preferenceManager.currentEnvironment()
        if (environmentPreference is ListPreference) {
            // An unknown stored value gives -1, which leaves the summary empty.
            val selectedIndex = environmentPreference.findIndexOfValue(selectedEnvName)
            val selectedValue: CharSequence =
                if (selectedIndex >= 0) environmentPreference.entries[selectedIndex] else ""
            environmentPreference.summary = selectedValue
        }
        val buildFlavour = preferenceManager.currentEnvironment()
        // The custom base URL is only shown for the custom flavour; the adapter is told to resync on change
        val customEnvironment: Preference? = customEnvironmentPreference
        if (customEnvironment != null) {
            // Any environment other than the custom flavour's value hides the field.
            val visible = buildFlavour == BuildFlavour.ELLATRO_CUSTOM.buildFlavour
            customEnvironment.isVisible = visible
        }
        if (environmentPreference != null) {
            environmentPreference.onPreferenceChangeListener = ClearRequest(this, 0)
        }
        val customListenerTarget: Preference? = customEnvironmentPreference
        if (customListenerTarget != null) {
            customListenerTarget.onPreferenceChangeListener = ClearRequest(this, 1)
        }
    }
}
