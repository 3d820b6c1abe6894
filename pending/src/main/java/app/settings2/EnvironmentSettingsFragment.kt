package app.settings2

import config.EnvironmentConfig
import flavour.BuildFlavour
import prefs.PreferenceInflater
import prefs.PreferenceManagerConfig

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.os.Handler

import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen

class EnvironmentSettingsFragment : BaseEffect() {

    var customEnvironmentPreference: EditTextPreference? = null
    lateinit var preferenceManager: EnvironmentConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreatePreferences(rootKey: String?) {
        val manager: PreferenceManagerConfig = basePreferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val context: Context = requireContext()
        // Edits made while the tree is inflated are held back and written in one apply() at 47,
        // then direct commits are re-enabled at 50.
        manager.noCommit = true
        val inflater = PreferenceInflater(context, manager)
        val parser: XmlResourceParser = context.resources.getXml(2132213763)
        // The parser is closed in the finally block even when inflation throws.
        val group: PreferenceGroup = try {
            inflater.c(parser)
        } finally {
            parser.close()
        }
        // The cast throws ClassCastException if the inflated root is not a PreferenceScreen.
        val preferenceScreen: PreferenceScreen = group as PreferenceScreen
        preferenceScreen.k(
            manager
        )
        val editor = manager.editor
        if (editor != null) {
            editor.apply()
        }
        manager.noCommit = false
        var preferenceScreen2: PreferenceScreen = preferenceScreen
        // A null rootKey keeps the whole inflated screen. A non-null key must name a nested
        // PreferenceScreen, or this throws.
        if (rootKey != null) {
            val preference: Preference? = preferenceScreen.z(rootKey)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $rootKey is not a PreferenceScreen"
                )
            }
            preferenceScreen2 = preference
        }

        val preferenceManager2: PreferenceManagerConfig = basePreferenceManager!!

        val preferenceScreen4: PreferenceGroup? = preferenceManager2.preferenceScreen
        // The screen is swapped only when it differs from the current one. Otherwise nothing here
        // runs.
        if (preferenceScreen2 !== preferenceScreen4) {
            if (preferenceScreen4 != null) {
                preferenceScreen4.n()
            }
            preferenceManager2.preferenceScreen = preferenceScreen2
            if (preferenceScreen2 != null) {
                havePrefs = true
                if (initDone) {
                    val handler: Handler = messageHandler
                    // At most one message 1 is queued, so repeated calls before it is handled do
                    // not post duplicates.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget()
                    }
                }
            }
        }
        val environmentPreference: Preference? =
            basePreferenceManager?.preferenceScreen?.z("environment")
        val customPreference: Preference? =
            basePreferenceManager?.preferenceScreen?.z("customEnvironmentBaseUrl")
        customEnvironmentPreference = customPreference as EditTextPreference?
        val selectedEnvName = preferenceManager.currentEnvironment()
        if (environmentPreference is ListPreference) {
            val selectedIndex = environmentPreference.z(selectedEnvName)
            val selectedValue: CharSequence =
                if (selectedIndex >= 0) environmentPreference.I0[selectedIndex] else ""
            environmentPreference.v(selectedValue)
        }
        val buildFlavour = preferenceManager.currentEnvironment()
        // The custom base URL is only shown for the custom flavour; the adapter is told to resync on change
        val customEnvironment: Preference? = customEnvironmentPreference
        if (customEnvironment != null) {
            val visible = buildFlavour == BuildFlavour.ELLATRO_CUSTOM.buildFlavour
            // The adapter is resynced only when visibility actually changes.
            if (customEnvironment.l0 != visible) {
                customEnvironment.l0 = visible
                val adapter = customEnvironment.v0
                if (adapter != null) {
                    val handler = adapter.handler
                    val syncRunnable = adapter.syncRunnable
                    // Removing before posting leaves exactly one pending sync runnable.
                    handler.removeCallbacks(syncRunnable)
                    handler.post(syncRunnable)
                }
            }
        }
        if (environmentPreference != null) {
            // Listener index 0 is for the environment list and index 1 for the custom URL field.
            // Each is attached only if its preference was found.
            environmentPreference.T = ClearRequest(this, 0)
        }
        val customListenerTarget: Preference? = customEnvironmentPreference
        if (customListenerTarget != null) {
            customListenerTarget.T = ClearRequest(this, 1)
        }
    }
}
