package app.gifts.download

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.config.GradleUtil
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens.waitFor
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.home.config.AppViewModel
import crypto.AesGcmHelper
import host.HostActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import server.StandInServer

/**
 * A3's gifts, from the start path: the config answer (ConfigResponseHandler) asks the backend for the gift contents
 * (GiftContentLoader, featureFlags), GiftContentSyncer stores them in the gift_content table and hands the video and
 * Lottie gifts to GiftDownloadEnqueuer, whose VideoDownloadWorker (the graph's worker factory) downloads each
 * animation into filesDir/gifts and marks its row downloaded; the config's timestamp is kept as the gift timestamp, and a
 * later config with another one asks only for the gifts changed since.
 */
@RunWith(ProgramTestRunner::class)
class GiftDownloadStartTest {
    private val http = OkHttpClient()

    private fun put(url: String, body: String, type: String) {
        http.newCall(Request.Builder().url(url).put(body.toRequestBody(type.toMediaType())).build()).execute().close()
    }

    @Test
    fun theConfigsGiftsAreStoredAndDownloaded() {
        val base = StandInServer.current().baseUrl()
        // The operator publishes an animation on the CDN, two gifts (a video and a plain image) and the config.
        put(base + "resources/rose.mp4", "rose-frames", "video/mp4")
        put(base + "gift-contents", """{"id":12,"name":"Rose","animationType":"VIDEO","coins":5,"priority":1,"duration":3,
            "minLevel":0,"enabled":true,"isVisible":true,"isPrivate":false,"animationUrl":"${base}resources/rose.mp4",
            "imageUrl":null,"createdAt":"c","updatedAt":"u"}""", "application/json")
        put(base + "gift-contents", """{"id":13,"name":"Star","animationType":"DEFAULT","coins":1,"priority":2,"duration":0,
            "minLevel":0,"enabled":true,"isVisible":true,"isPrivate":false,"animationUrl":null,"imageUrl":null,
            "createdAt":"c","updatedAt":"u"}""", "application/json")
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        put((graph.gradleUtilProvider.get() as GradleUtil).config.baseUrl + "config", AesGcmHelper().encrypt(
            """{"status":true,"message":"","result":{"app":{"userPrivacyLevels":[],"mediaPrivacyLevels":[],
            "lastFetchedTimestamp":"2"}}}"""), "text/plain; charset=utf-8")

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[AppViewModel::class.java]
        model.fetchConfig(null)

        val giftParams = AppComponent.createGiftParams(graph)
        // The gift_content table, read off the main thread as Room requires.
        val gifts = { runBlocking(Dispatchers.IO) { giftParams.storedGifts() } }
        val file = File(activity.filesDir, "gifts/12.mp4")
        waitFor("the video gift downloaded") { gifts().any { it.id == 12 && it.downloadStatus == "DOWNLOADED" } }
        assertEquals("rose-frames", file.readText())
        val stored = gifts().associateBy { it.id }
        assertEquals(file.path, stored[12]!!.localPath)
        // A gift without an animation is stored as the backend gave it and not downloaded.
        assertEquals("DEFAULT", stored[13]!!.downloadStatus)
        assertEquals("2", model.preferenceManager.getPreferences().getString("ellatro_gift_timestamp", null))
        // No gift timestamp was kept before: the handler asked for all gift contents.
        assertEquals(null, StandInServer.current().requests.single { it.path.endsWith("gift-contents") && it.method == "GET" }.param("timestamp"))

        // The operator publishes a third gift and a config that says so: the next config asks only for the gifts changed
        // since the kept timestamp, and downloads the new one.
        put(base + "resources/kiss.json", "{\"v\":\"5.7\"}", "application/json")
        put(base + "gift-contents", """{"id":14,"name":"Kiss","animationType":"LOTTIE","coins":9,"priority":3,"duration":2,
            "minLevel":0,"enabled":true,"isVisible":true,"isPrivate":false,"animationUrl":"${base}resources/kiss.json",
            "imageUrl":null,"createdAt":"c","updatedAt":"u"}""", "application/json")
        put((graph.gradleUtilProvider.get() as GradleUtil).config.baseUrl + "config", AesGcmHelper().encrypt(
            """{"status":true,"message":"","result":{"app":{"userPrivacyLevels":[],"mediaPrivacyLevels":[],
            "lastFetchedTimestamp":"3"}}}"""), "text/plain; charset=utf-8")
        model.fetchConfig(null)
        waitFor("the Lottie gift downloaded") { gifts().any { it.id == 14 && it.downloadStatus == "DOWNLOADED" } }
        assertEquals("{\"v\":\"5.7\"}", File(activity.filesDir, "gifts/14.json").readText())
        val since = StandInServer.current().requests.filter { it.path.endsWith("gift-contents") && it.method == "GET" }.last()
        assertEquals("2", since.param("timestamp"))
        assertEquals(1, StandInServer.current().requests.count { it.method == "GET" && it.path.endsWith("rose.mp4") })
        waitFor("the new gift timestamp") { model.preferenceManager.getPreferences().getString("ellatro_gift_timestamp", null) == "3" }
    }

    /** An animation that the CDN does not hold: the worker marks the gift's row failed (and asks WorkManager to retry). */
    @Test
    fun aGiftWhoseAnimationIsMissingIsMarkedFailed() {
        val base = StandInServer.current().baseUrl()
        put(base + "gift-contents", """{"id":21,"name":"Comet","animationType":"VIDEO","coins":5,"priority":1,"duration":3,
            "minLevel":0,"enabled":true,"isVisible":true,"isPrivate":false,"animationUrl":"${base}resources/comet.mp4",
            "imageUrl":null,"createdAt":"c","updatedAt":"u"}""", "application/json")
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        put((graph.gradleUtilProvider.get() as GradleUtil).config.baseUrl + "config", AesGcmHelper().encrypt(
            """{"status":true,"message":"","result":{"app":{"userPrivacyLevels":[],"mediaPrivacyLevels":[]}}}"""), "text/plain; charset=utf-8")

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ViewModelProvider(activity)[AppViewModel::class.java].fetchConfig(null)

        val giftParams = AppComponent.createGiftParams(graph)
        waitFor("the gift marked failed") { runBlocking(Dispatchers.IO) { giftParams.storedGifts() }.any { it.id == 21 && it.downloadStatus == "FAILED" } }
        assertEquals(false, File(activity.filesDir, "gifts/21.mp4").exists())
    }
}
