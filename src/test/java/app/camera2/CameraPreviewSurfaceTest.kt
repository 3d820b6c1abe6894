package app.camera2

import android.os.Bundle
import android.util.Size
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J2's preview surface, behind the licence: when the camera screen's surface takes its size (SurfaceCallback kind 0),
 * the view model's screen size follows, keeping the top inset, and its PiP layouts are made again for it.
 */
@RunWith(ProgramTestRunner::class)
class CameraPreviewSurfaceTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun surfaceSizeIsTheScreenSize() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val layouts = fragment.viewModel.pipLayoutsLive.value

        val holder = shadowOf(fragment.requireView().findViewById<SurfaceView>(R.id.cameraSurfaceView)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceChanged(holder, 0, 720, 1280) }
        assertEquals(Size(720, 1280), fragment.viewModel.screenSize.renderSize)
        assertEquals(0, fragment.viewModel.screenSize.topOffset)
        assertNotSame(layouts, fragment.viewModel.pipLayoutsLive.value) // made again
    }
}
