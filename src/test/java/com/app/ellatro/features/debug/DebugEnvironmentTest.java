package com.app.ellatro.features.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import app.config.GradleUtil;
import config.EnvironmentConfig;
import flavour.BuildFlavour;

import app.di.viewmodel.AppComponent;
import host.HostApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import serverapi.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A5: the backend chosen on the debug screen is the one that the next API call goes to. */
@RunWith(RobolectricTestRunner.class)
public class DebugEnvironmentTest {
    private StandInServer other;

    @After
    public void stopOther() {
        if (other != null) other.stop();
    }

    @Test
    public void customBaseUrlChosenOnDebugScreenIsUsedByTheNextCall() throws Exception {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertNotNull(activity.findViewById(com.app.ellatro.R.id.settingsContainer));
        HostApp app = ApplicationProvider.getApplicationContext();
        AppComponent graph = (AppComponent) app.generatedComponent();
        EnvironmentConfig environment = (EnvironmentConfig) graph.appConfigProvider.get();
        GradleUtil gradleUtil = (GradleUtil) graph.gradleUtilProvider.get();
        StandInServer first = StandInServer.current();
        assertEquals(first.baseUrl(), gradleUtil.config.baseUrl);

        other = StandInServer.start();
        // What the debug screen's two preferences store when the custom environment and its URL are chosen.
        environment.getPreferences().edit()
                .putString(EnvironmentConfig.KEY_ENVIRONMENT, BuildFlavour.ELLATRO_CUSTOM.buildFlavour)
                .putString(EnvironmentConfig.KEY_CUSTOM_BASE_URL, other.baseUrl())
                .commit();

        assertEquals(other.baseUrl(), gradleUtil.buildConfig.baseUrl);
        // The next API that the graph builds (its registry reads the base URL at that moment) calls the chosen backend.
        ServerApi api = graph.createServiceRegistry().getService(ServerApi.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.getConfig(null, continuation));
        assertEquals(1, other.requests.size());
        assertEquals(0, first.requests.stream().filter(r -> r.path.endsWith("config")).count());
    }
}
