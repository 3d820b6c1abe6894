package settings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding inflater of DebugFragment's own view (absent from the first commit): an empty settings page; the
 * environment settings go into the activity's settingsContainer.
 */
public final class SettingsLayoutRes implements Function1<LayoutInflater, ViewBinding> {
    public static final SettingsLayoutRes INSTANCE = new SettingsLayoutRes();

    @Override
    public ViewBinding invoke(LayoutInflater inflater) {
        View root = inflater.inflate(com.app.ellatro.R.layout.fragment_debug_settings, null, false);
        return () -> root;
    }
}
