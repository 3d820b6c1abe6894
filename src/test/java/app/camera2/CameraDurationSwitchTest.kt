package app.camera2

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The camera screen's duration switcher (the overlay's button, ClickHandler kind 0), behind the licence: a tap moves
 * the recording limit to the config's next duration and keeps it in the session file, from which the next camera
 * screen starts.
 */
@RunWith(ProgramTestRunner::class)
class CameraDurationSwitchTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun openScreen(app: EllaTroApp): CameraFragment {
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        return host.get().supportFragmentManager.fragments.single() as CameraFragment
    }

    @Test
    fun durationSwitchKeepsTheNextDuration() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does

        val fragment = openScreen(app)
        val first = fragment.viewModel.maxDurationLive.value!!
        val durations = fragment.viewModel.cameraConfig.videoDurations
        val next = durations[(durations.indexOf(first) + 1) % durations.size] as Long
        fragment.requireView().findViewById<View>(R.id.timeIntervalBtn).performClick() // the overlay's duration button
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(next, fragment.viewModel.maxDurationLive.value)
        assertEquals(next, fragment.viewModel.getMaxDuration())
        val file = KoinJavaComponent.get<SessionStore>(SessionStore::class.java).getSessionFile()
        assertEquals(next, JSONObject(file.readText()).getJSONObject("maxCameraVideoDuration").getLong("maxCameraVideoDuration"))

        fragment.viewModel.cameraConfig.maxRecordedTotalVideoDurationMs = first
        assertEquals(next, openScreen(app).viewModel.maxDurationLive.value) // read back from the session file
    }
}
