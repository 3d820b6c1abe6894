package com.app.ellatro.features.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import app.settings2.EnvironmentSettingsFragment;

import androidx.test.core.app.ApplicationProvider;

import app.config.GradleUtil;
import config.EnvironmentConfig;
import flavour.BuildFlavour;

import app.di.viewmodel.AppComponent;
import com.app.ellatro.EllaTroApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import serverapi.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;

import server.StandInServer;

/** A5: the backend chosen on the debug screen is the one that the next API call goes to. */
@RunWith(ProgramTestRunner.class)
public class DebugEnvironmentTest {
    private StandInServer other;

    private static void choose(ListPreference list, String value) {
        if (list.callChangeListener(value)) list.setValue(value);
    }

    @After
    public void stopOther() {
        if (other != null) other.stop();
    }

    @Test
    public void customBaseUrlChosenOnDebugScreenIsUsedByTheNextCall() throws Exception {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // DebugFragment has put the environment settings into the activity's container.
        EnvironmentSettingsFragment settings = (EnvironmentSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.app.ellatro.R.id.settingsContainer);
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        AppComponent graph = (AppComponent) app.generatedComponent();
        GradleUtil gradleUtil = (GradleUtil) graph.gradleUtilProvider.get();
        StandInServer first = StandInServer.current();
        assertEquals(first.baseUrl(), gradleUtil.config.baseUrl);

        other = StandInServer.start();
        // The person picks the build's default environment (the custom URL field hides), then the custom one and
        // types its URL: what the list's and the text field's dialogs do on OK.
        ListPreference environment = settings.findPreference(EnvironmentConfig.KEY_ENVIRONMENT);
        EditTextPreference custom = settings.findPreference(EnvironmentConfig.KEY_CUSTOM_BASE_URL);
        choose(environment, "default");
        assertFalse(custom.isVisible());
        choose(environment, BuildFlavour.ELLATRO_CUSTOM.buildFlavour);
        assertTrue(custom.isVisible());
        assertEquals("Custom", environment.getSummary().toString());
        if (custom.callChangeListener(other.baseUrl())) custom.setText(other.baseUrl());

        assertEquals(other.baseUrl(), gradleUtil.buildConfig.baseUrl);
        // The next API that the graph builds (its registry reads the base URL at that moment) calls the chosen backend.
        ServerApi api = graph.createServiceRegistry().getService(ServerApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.getConfig(null, continuation));
        assertEquals(1, other.requests.size());
        assertEquals(0, first.requests.stream().filter(r -> r.path.endsWith("config")).count());
    }
}
