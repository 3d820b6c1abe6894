package app.camera2

import android.os.Bundle
import android.os.Looper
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
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J16 on J2's camera screen behind the licence (refused, then the SDK's graph started as the valid branch would): the
 * AR cloud (the stand-in backend's resource store, where the test as its operator puts the list) lists a mask; the
 * screen's masks button shows the effects panel, which lists the masks that the camera fetched from the cloud.
 */
@RunWith(ProgramTestRunner::class)
class CameraEffectsListTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun put(url: String, bytes: ByteArray) =
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

    @Test
    fun theMasksButtonListsTheMasksOfTheArCloud() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        put(base + "effects.json", ("{\"effects\":[{\"URL\":\"${base}Mask.zip\",\"Preview\":\"${base}Mask.png\"," +
            "\"ETag\":\"e1\",\"type\":\"mask\"}]}").toByteArray())
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}effects.json\"}"
        assertFalse(LicenseReporter.isLicenseValid()) // refused
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(app) // what the valid branch does
        runBlocking { KoinJavaComponent.get<ColorFilterProvider>(ColorFilterProvider::class.java).setup.join() } // the start's asset sync

        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CameraFragment::class.java, Bundle())).setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        shadowOf(Looper.getMainLooper()).idle()
        fragment.requireView().findViewById<android.view.View>(R.id.cameraOverlayMasksBtn).performClick()
        val overlay = fragment.findCachedView(R.id.cameraOverlayView) as CameraOverlayView

        val end = System.currentTimeMillis() + 30_000
        while (overlay.effectsAdapter.currentList.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no effects listed: masks " + fragment.viewModel.masksLive.value }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("Mask"), overlay.effectsAdapter.currentList.map { (it as CheckableArEffect).arEffect.name })
    }
}
