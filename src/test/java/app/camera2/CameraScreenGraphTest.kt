package app.camera2

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.album.ArEffectHandler
import app.album.CameraPreferences
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import camera.CameraFacing
import com.app.ellatro.EllaTroApp
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J2's camera screen, begun behind the licence (the licence stand-in refuses the token; the test then starts the SDK's
 * graph as the valid branch would): the screen's view model is made by the graph's definition (DefinitionFactory
 * kind 7, AppDependencyModule) from the screen's arguments, over the graph's camera config, preferences and AR effect
 * handler: a stored back facing is kept, the first capture mode is VIDEO, and a recording only starts when ready.
 */
@RunWith(ProgramTestRunner::class)
class CameraScreenGraphTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun cameraScreenViewModelIsMadeByTheGraph() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        KoinJavaComponent.get<CameraPreferences>(CameraPreferences::class.java).preferences.edit()
            .putBoolean("PREFERENCE_FACING", false).commit()

        val args = Bundle().apply { putBundle("EXTRA_BUNDLE", Bundle().apply { putString("k", "v") }) }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, args))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val viewModel = fragment.viewModel
        shadowOf(Looper.getMainLooper()).idle()
        // The AR effects' handler is a factory of the graph (AppDependencyModule), made for the view model over its one SDK holder.
        assertSame(KoinJavaComponent.get<camera.CameraSdkHolder>(camera.CameraSdkHolder::class.java), viewModel.arEffectHandler.sdkManagerProvider)
        assertEquals("v", viewModel.bundle.getString("k"))
        assertEquals(false, viewModel.hasVideoDuration())
        assertEquals(RecordingMode.VIDEO, viewModel.recordingModeLive.value!!.content)
        val config = viewModel.cameraConfig
        assertEquals(if (config.isSaveLastCameraFacing) CameraFacing.BACK else
            if (config.isStartFrontFacingFirst) CameraFacing.FRONT else CameraFacing.BACK, viewModel.cameraFacingLive.value)
        assertEquals(config.maxRecordedTotalVideoDurationMs, viewModel.maxDurationLive.value)
        viewModel.startRecording() // no preview surface yet: no render thread to tell, the state still moves on
        assertTrue(viewModel.recordingState === RecordingInProgress)
        assertEquals(true, viewModel.startRecordingLive.value!!.content)
    }
}
