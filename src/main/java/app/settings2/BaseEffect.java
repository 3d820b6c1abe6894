package app.settings2;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

import app.di.viewmodel.AppComponent;
import app.generated.GeneratedComponentManager;
import config.EnvironmentConfig;

/**
 * Hilt base of EnvironmentSettingsFragment (absent from the first commit): a preference fragment that injects the
 * environment settings from the application's graph once, on attach.
 */
public abstract class BaseEffect extends PreferenceFragmentCompat {
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (injected) {
            return;
        }
        injected = true;
        AppComponent appComponent = (AppComponent) ((GeneratedComponentManager) context.getApplicationContext()).getComponent();
        ((EnvironmentSettingsFragment) this).preferenceManager = (EnvironmentConfig) appComponent.appConfigProvider.get();
    }
}
