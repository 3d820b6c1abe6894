package com.app.ellatro.features.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import app.config.GradleUtil;
import config.EnvironmentConfig;
import flavour.BuildFlavour;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
        EnvironmentConfig environment = new EnvironmentConfig(ApplicationProvider.getApplicationContext());
        GradleUtil gradleUtil = new GradleUtil(environment);
        StandInServer first = StandInServer.current();
        assertEquals(first.baseUrl(), gradleUtil.config.baseUrl);

        other = StandInServer.start();
        other.route("GET", "ping", r -> StandInServer.Response.json("{}"));
        // What the debug screen's two preferences store when the custom environment and its URL are chosen.
        environment.getPreferences().edit()
                .putString(EnvironmentConfig.KEY_ENVIRONMENT, BuildFlavour.ELLATRO_CUSTOM.buildFlavour)
                .putString(EnvironmentConfig.KEY_CUSTOM_BASE_URL, other.baseUrl())
                .commit();

        assertEquals(other.baseUrl(), gradleUtil.buildConfig.baseUrl);
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(gradleUtil.config.baseUrl + "ping").build()).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(1, other.requests.size());
    }
}
