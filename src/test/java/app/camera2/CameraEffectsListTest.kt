/*
 * Publishes an AR effects list and one mask archive to the local server, then sets the licence
 * from a parsed token and starts the Koin graph. The test opens the camera screen and its masks
 * panel. It polls until the overlay's adapter lists the two masks, lets the panel's slide run,
 * draws the window to a PNG and taps the first row. It then polls until the SDK manager's value is
 * a local path. Last it checks the selected effect and that applyMask publishes an EffectHolder on
 * maskLive.
 */
package app.camera2

import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.core.effects.CheckableArEffect
import effects.repo.ColorFilterProvider
import host.HostActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import server.StandInServer

/**
 * J16 on J2's camera screen behind the licence (refused, then the SDK's graph started as the valid branch would): the
 * AR cloud (the stand-in backend's resource store, where the test as its operator puts the list and the masks' archives)
 * lists two masks; the screen's masks button slides the effects panel in, which lists the masks that the camera fetched
 * from the cloud; a row tapped downloads that mask's archive through the cloud and the camera SDK gets its folder
 * (PNG camera-masks-panel.png).
 */
@RunWith(ProgramTestRunner::class)
class CameraEffectsListTest {

    @After
    fun stop() {
        // Stopping Koin leaves no graph running for the next test.
        GlobalContext.stopKoin()
        // These static licence fields, set directly in this test, are cleared so they do not leak
        // into later tests.
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * Uploads the bytes with an HTTP PUT and closes the response without reading it.
     */
    private fun put(url: String, bytes: ByteArray) =
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMasksButtonListsTheMasksOfTheArCloud() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        val zip = ByteArrayOutputStream()
        // The archive holds an empty-object config.json and a three-byte preview.png; the latter
        // is checked after unzipping.
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("config.json")); it.write("{}".toByteArray())
            it.putNextEntry(ZipEntry("preview.png")); it.write(byteArrayOf(1, 2, 3))
        }
        put(base + "BunnyEars.zip", zip.toByteArray())
        // Only BunnyEars.zip is uploaded; the list names NeonShades too, but its archive is never
        // fetched because only row 0 is tapped.
        put(base + "effects.json", ("{\"effects\":[{\"URL\":\"${base}BunnyEars.zip\",\"Preview\":\"${base}BunnyEars.png\"," +
            "\"ETag\":\"e1\",\"type\":\"mask\"},{\"URL\":\"${base}NeonShades.zip\",\"Preview\":\"${base}NeonShades.png\"," +
            "\"ETag\":\"e2\",\"type\":\"mask\"}]}").toByteArray())
        // Robolectric then reports 100 total, free and available blocks for the cache directory to
        // any code that queries StatFs there.
        ShadowStatFs.registerStats(app.cacheDir, 100, 100, 100)
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}effects.json\"}"
        // Nothing has set a valid licence yet, so the check must fail before the token is parsed
        // into editorLicense.
        assertFalse(LicenseReporter.isLicenseValid()) // refused
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // Joining the setup job before the screen opens means the asset sync has finished before
        // the camera reads its effects.
        runBlocking { KoinJavaComponent.get<ColorFilterProvider>(ColorFilterProvider::class.java).setup.join() } // the start's asset sync

        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CameraFragment::class.java, Bundle())).setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        shadowOf(Looper.getMainLooper()).idle()
        fragment.requireView().findViewById<android.view.View>(R.id.cameraOverlayMasksBtn).performClick()
        val overlay = fragment.findCachedView(R.id.cameraOverlayView) as CameraOverlayView

        // One deadline for the listing wait; the download wait below allows 30 seconds more.
        val end = System.currentTimeMillis() + 30_000
        while (overlay.effectsAdapter.currentList.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no effects listed: masks " + fragment.viewModel.masksLive.value }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("BunnyEars", "NeonShades"), overlay.effectsAdapter.currentList.map { (it as CheckableArEffect).arEffect.name })
        // Advances the main looper's clock by 500 ms so the slide animation finishes and
        // translationY settles at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the panel's slide
        val panel = overlay.findViewById<View>(R.id.cameraEffectsParentView)
        assertEquals(0f, panel.translationY)
        val root = host.get().window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the working directory, and the stream fails if the target
        // directory does not exist.
        File("target/camera-masks-panel.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Row 0 is BunnyEars, the only mask whose archive was uploaded.
        overlay.findViewById<RecyclerView>(R.id.cameraEffectsRecyclerView).getChildAt(0).performClick()
        val sdkManager = fragment.viewModel.sdkManagerProvider.getSdkManager()
        // Polls until the value is non-null and no longer starts with "http", with a deadline 30
        // seconds after the first one.
        while (sdkManager.e == null || sdkManager.e!!.startsWith("http")) {
            check(System.currentTimeMillis() < end + 30_000) { "no mask applied: " + sdkManager.e }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val downloaded = File(sdkManager.e!!) // the archive unzipped
        // The preview.png that was written into the archive must exist under that folder.
        assertTrue(File(downloaded, "preview.png").exists())
        assertEquals("BunnyEars", fragment.viewModel.arEffectHandler.selectedEffect2.name)
        val masks = ArrayList<app.haptics.ActionProvider?>() // the mask holder as an observer gets it
        // observeForever also delivers the current value, so masks records it plus each later
        // change.
        fragment.viewModel.maskLive.observeForever { masks.add(it) }
        fragment.viewModel.applyMask("mask_applied", "BunnyEars") // as the downloaded mask's row does
        // Only the latest emission has to be an EffectHolder.
        assertTrue(masks.last() is app.haptics.EffectHolder)
    }
}
