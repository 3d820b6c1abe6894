package app.settings2;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import flavour.BuildFlavour;

/**
 * The change listeners of the debug screen's two preferences (absent from the first commit): kind 0 the
 * environment list, kind 1 the custom base URL. Each shows the new value as the summary and lets it be stored; a
 * chosen environment shows the custom URL field only for the custom flavour, as the screen does when it opens.
 */
public final class ClearRequest implements Preference.OnPreferenceChangeListener {
    public final EnvironmentSettingsFragment fragment;
    public final int kind;

    public ClearRequest(EnvironmentSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = String.valueOf(newValue);
        if (kind == 0) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(value);
            list.setSummary(index >= 0 ? list.getEntries()[index] : "");
            EditTextPreference custom = fragment.getCustomEnvironmentPreference();
            if (custom != null) {
                custom.setVisible(BuildFlavour.ELLATRO_CUSTOM.buildFlavour.equals(value));
            }
        } else {
            preference.setSummary(value);
        }
        return true;
    }
}
