package app.camera2

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J2's camera screen behind the licence (refused, then the SDK's graph started as the valid branch would): an effect
 * list handed to the screen's effects listener (found by the overlay's pinned number) is what the overlay lists.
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

    @Test
    fun theEffectsHandedToTheListenerAreListedOnTheOverlay() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CameraFragment::class.java, Bundle())).setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = fragment.findCachedView(2131362093) as CameraOverlayView

        val effects = listOf(ArEffect(id = 1, name = "Mask"), ArEffect(id = 2, name = "Glasses"))
        CameraEffectsListener(1, fragment, overlay.cameraViewState).invoke(effects)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(effects, overlay.effectsAdapter.currentList.map { (it as com.fenriro.sdk.core.effects.CheckableArEffect).arEffect })
    }
}
