package com.app.ellatro.features.home.config

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.config.GradleUtil
import app.di.viewmodel.AppComponent
import com.app.ellatro.EllaTroApp
import app.friends.FriendsScreens.waitFor
import host.HostActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import server.StandInServer
import server.routes.ResourceRoutes

/**
 * A4 from its start: the activity's AppViewModel (Hilt's factory, case 4), with no effects directory on the device,
 * enqueues ResourceDownloader on the program's WorkManager with the pack's URL from the build settings
 * (gradleUtil.config.cloudUrl, which the start's cloudUrl setting points at the stand-in resource CDN's pack); the worker downloads the pack and unpacks it into
 * filesDir, where the effects directory now is. (Outside the SDK's licence.)
 */
@RunWith(ProgramTestRunner::class)
class ResourcePackStartTest {
    @Test
    fun theViewModelsDownloadPutsThePacksFilesOnDisk() {
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("bnb-resources/effects/mask/config.json")); it.write("{\"name\":\"mask\"}".toByteArray()) }
        }.toByteArray()
        // The CDN's operator uploads the pack where the start's cloudUrl setting names it.
        val cdn = StandInServer.current().baseUrl() + ResourceRoutes.PACK
        OkHttpClient().newCall(Request.Builder().url(cdn).put(zip.toRequestBody()).build()).execute().close()

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[AppViewModel::class.java]
        val effects = File(activity.filesDir, "bnb-resources/effects/mask/config.json")
        assertFalse(effects.exists())
        // No effects directory on the device: MediaPaths keeps the first test's path for the process, whatever it holds.
        app.input2.MediaPaths.effectsDir.deleteRecursively()
        model.downloadResources(false)

        waitFor("the pack unpacked") { effects.exists() && effects.length() > 0 }
        assertEquals("{\"name\":\"mask\"}", effects.readText())
        waitFor("the zip deleted") { !File(activity.filesDir, "bnb-resources.zip").exists() }
    }

    /**
     * A4 from the config: a config that says the SDK's resources changed (updateFenriroResource) makes
     * ConfigResponseHandler download the pack again although the effects directory is there, replacing its files.
     */
    @Test
    fun theConfigsResourceUpdateDownloadsThePackAgain() {
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("bnb-resources/effects/mask/config.json")); it.write("{\"name\":\"mask2\"}".toByteArray()) }
        }.toByteArray()
        val cdn = StandInServer.current().baseUrl() + ResourceRoutes.PACK
        OkHttpClient().newCall(Request.Builder().url(cdn).put(zip.toRequestBody()).build()).execute().close()
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val settings = graph.gradleUtilProvider.get() as GradleUtil
        OkHttpClient().newCall(Request.Builder().url(settings.config.baseUrl + "config").put(crypto.AesGcmHelper().encrypt(
            """{"status":true,"message":"","result":{"app":{"userPrivacyLevels":[],"mediaPrivacyLevels":[],"updateFenriroResource":true}}}""")
            .toRequestBody()).build()).execute().close()

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val effects = File(activity.filesDir, "bnb-resources/effects/mask/config.json")
        effects.parentFile!!.mkdirs()
        effects.writeText("{\"name\":\"mask\"}")
        ViewModelProvider(activity)[AppViewModel::class.java].fetchConfig(null)

        waitFor("the new pack unpacked") { effects.readText() == "{\"name\":\"mask2\"}" }
        // MediaPaths keeps the first test's effects directory for the process: the next test starts without a pack.
        File(activity.filesDir, "bnb-resources").deleteRecursively()
    }
}
