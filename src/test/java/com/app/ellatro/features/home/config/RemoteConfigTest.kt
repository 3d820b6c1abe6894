package com.app.ellatro.features.home.config

import androidx.test.core.app.ApplicationProvider
import app.config.GradleUtil
import com.ellatro.core.data.config.model.ConfigResponse
import com.google.gson.Gson
import app.di.viewmodel.AppComponent
import com.app.ellatro.EllaTroApp
import crypto.AesGcmHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.os.Looper
import android.view.View
import app.update.AppUpdateDialogFragment
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import app.di.ActivityRetainedComponentImpl
import app.di.viewmodel.ViewModelComponentImpl
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import kotlinx.coroutines.flow.toList
import androidx.lifecycle.ViewModelProvider
import app.friends.FriendsScreens.waitFor
import org.junit.Assert.assertNull
import org.koin.core.context.GlobalContext
import server.StandInServer
import app.license.LicenseReporter

/**
 * A3: the remote config comes from the backend encrypted with the app's AesGcmHelper, through the view-model
 * component's config use case on the build settings' base URL, and decrypts into the forced-update release and
 * the feature flags; the release's text shows in the update dialog, which a forced update keeps open (no close
 * icon, not cancelable).
 * (MainActivity, which joins the two, is native.)
 */
@RunWith(ProgramTestRunner::class)
class RemoteConfigTest {

    @Test
    fun encryptedConfigGivesForcedUpdateDialogAndFlags() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val gradleUtil = graph.gradleUtilProvider.get() as GradleUtil
        val gson = graph.gsonProvider.get() as Gson
        val aes = AesGcmHelper()
        val config = """{"status":true,"message":"","result":{"app":{"fenriroToken":"","shareVideoUrl":"",
            "shareProfileUrl":"","userPrivacyLevels":[],"mediaPrivacyLevels":[],"lastFetchedTimestamp":"7",
            "appRelease":{"forceUpdate":true,"showWindow":true,"appForceUpdateText":"Please update"},
            "featureConfig":{"isFollowingVideos":true,"enableSocialSearch":false},
            "liveConfig":{"liveEnabled":true,"maxDuration":60,"minimumFollowerCount":25}}}}"""
        // The backend's operator stores this release's config.
        OkHttpClient().newCall(Request.Builder().url(gradleUtil.config.baseUrl + "config")
            .put(aes.encrypt(config).toRequestBody("text/plain; charset=utf-8".toMediaType())).build()).execute().close()

        // The app's config call as the view-model component builds it (its own Retrofit on the build settings' URL,
        // plain converter before JSON), run as the view model runs a use case: loading, then the answer.
        val viewModels = ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl
        val result = runBlocking { ViewModelComponentImpl.serverConfigUseCase(viewModels).observe(null).toList() }
        assertTrue(result[0] is LoadingState<*>)
        val payload = (result[1] as ApiResultSuccess<*>).data as String
        val response = gson.fromJson(aes.decrypt(payload), ConfigResponse::class.java)

        val app = response.result!!.appData
        assertTrue(app.appRelease!!.forceUpdate!!)
        assertEquals("Please update", app.appRelease!!.updateText)
        assertEquals(false, app.featureConfig!!.enableSocialSearch)
        assertEquals(25, app.liveConfig!!.minimumFollowerCount)
        assertEquals("7", app.lastFetchedTimestamp)

        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = host.get()
        val dialog = AppUpdateDialogFragment(app.appRelease!!.updateText, null, app.appRelease!!.forceUpdate!!)
        dialog.show(activity.supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please update", dialog.binding.titleText.text.toString())
        assertEquals(View.INVISIBLE, dialog.binding.closeButton.visibility)
        assertFalse(dialog.isCancelable)
        // Leaving the app does not dismiss a forced update (an optional one is dismissed).
        host.pause()
        assertTrue(dialog.dialog!!.isShowing)
    }

    /**
     * The activity's AppViewModel from Hilt's factory (case 4) asks the backend for the config since the saved gift
     * timestamp; the config's SDK token is refused by the licence, so the SDK's Koin graph is not started.
     */
    @Test
    fun appViewModelFetchesConfigAndItsSdkTokenIsRefused() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[AppViewModel::class.java]
        val server = StandInServer.current()

        model.fetchConfig("7")
        waitFor("config call") { server.requests.any { it.method == "GET" && it.path.endsWith("config") && it.param("timestamp") == "7" } }

        AppViewModel.initFenriroToken(model, "{\"client_id\":\"c\",\"veSdk\":\"*\",\"time_bomb\":{\"year_begin\":2026," +
            "\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}")
        assertFalse(LicenseReporter.isLicenseValid())
        assertNull(GlobalContext.getOrNull())
    }

    /**
     * From the start path: AppViewModel.fetchConfig hands the backend's answer to ConfigResponseHandler, which keeps
     * the share URLs that the feed's and the profile's share read from the store, the live limits, and publishes the
     * config (its forced release) as configState.
     */
    @Test
    fun fetchedConfigKeepsShareUrlsAndReachesConfigState() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[AppViewModel::class.java]
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val config = """{"status":true,"message":"","result":{"app":{"fenriroToken":"","shareVideoUrl":"https://s.example/v/",
            "shareProfileUrl":"https://s.example/u/","userPrivacyLevels":[],"mediaPrivacyLevels":[],
            "appRelease":{"forceUpdate":true,"showWindow":true,"appForceUpdateText":"Please update"},
            "liveConfig":{"liveEnabled":true,"maxDuration":60,"minimumFollowerCount":25}}}}"""
        OkHttpClient().newCall(Request.Builder().url((graph.gradleUtilProvider.get() as GradleUtil).config.baseUrl + "config")
            .put(AesGcmHelper().encrypt(config).toRequestBody("text/plain; charset=utf-8".toMediaType())).build()).execute().close()

        model.fetchConfig(null)
        waitFor("config state") { model.configState.value.result != null }

        val store = graph.authTokenStoreProvider.get() as app.datastore.AuthTokenStore
        assertEquals("https://s.example/v/", store.readValue("video_share_url"))
        assertEquals("https://s.example/u/", store.readValue("profile_share_url"))
        assertEquals(25, store.getInt("live_min_followers_count"))
        assertEquals("Please update", model.configState.value.result!!.appData.appRelease!!.updateText)
        assertTrue(model.configState.value.result!!.appData.appRelease!!.forceUpdate!!)
        // One config call: with no gift timestamp the handler does not ask for the config again.
        assertEquals(1, StandInServer.current().requests.count { it.method == "GET" && it.path.endsWith("config") })
    }

    /**
     * An optional update, from the config that AppViewModel publishes (the native MainActivity shows the dialog from
     * configState; here the test does): the close icon shows, the dialog can be cancelled and leaving the app dismisses it.
     */
    @Test
    fun optionalUpdateFromTheConfigStateCanBeLeft() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val model = ViewModelProvider(host.get())[AppViewModel::class.java]
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        OkHttpClient().newCall(Request.Builder().url((graph.gradleUtilProvider.get() as GradleUtil).config.baseUrl + "config")
            .put(AesGcmHelper().encrypt("""{"status":true,"message":"","result":{"app":{"userPrivacyLevels":[],"mediaPrivacyLevels":[],
            "appRelease":{"forceUpdate":false,"showWindow":true,"appForceUpdateText":"A new version"}}}}""")
            .toRequestBody("text/plain; charset=utf-8".toMediaType())).build()).execute().close()
        model.fetchConfig(null)
        waitFor("config state") { model.configState.value.result != null }

        val release = model.configState.value.result!!.appData.appRelease!!
        val dialog = AppUpdateDialogFragment(release.updateText, null, release.forceUpdate!!)
        dialog.show(host.get().supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A new version", dialog.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)
        assertTrue(dialog.isCancelable)
        host.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.get().supportFragmentManager.findFragmentByTag("update"))
    }

    @After
    fun resetLicence() {
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }
}
