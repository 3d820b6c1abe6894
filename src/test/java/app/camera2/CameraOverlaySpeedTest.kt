package app.camera2

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.core.ui.widget.TitledImageView
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J2's camera screen behind the licence (refused, then the SDK's graph started as the valid branch would): the
 * screen's overlay shows the speeds; a speed picked there becomes the view model's recording speed, which the
 * speed button then shows as not the default; an error state from the view model shows the camera error hint.
 */
@RunWith(ProgramTestRunner::class)
class CameraOverlaySpeedTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun aSpeedPickedOnTheOverlayIsTheRecordingSpeed() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CameraFragment::class.java, Bundle())).setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = fragment.requireView().findViewById<CameraOverlayView>(R.id.cameraOverlayView)
        val picker = overlay.findViewById<android.view.ViewGroup>(R.id.cameraOverlaySpeedPickerView)
        assertEquals(4, picker.childCount)
        val speedButton = overlay.findViewById<TitledImageView>(R.id.cameraOverlaySpeedBtn)
        assertFalse(speedButton.isActivated)

        val x2 = (0 until picker.childCount).map { picker.getChildAt(it) }.single { it.tag == PlaybackSpeed.X2 }
        assertEquals(app.getString(PlaybackSpeed.X2.textRes), (x2 as TextView).text.toString())
        val up = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, x2.left + 1f, 1f, 0)
        picker.dispatchTouchEvent(up)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PlaybackSpeed.X2.speed, fragment.viewModel.getVideoRecordSpeed())
        assertTrue(x2.isSelected)
        assertTrue(speedButton.isActivated)

        fragment.viewModel.applyUiState(ErrorState(CameraSettings()))
        shadowOf(Looper.getMainLooper()).idle()
        val hint = overlay.findViewById<TextView>(R.id.cameraEffectsHintTextView)
        assertEquals(app.getString(R.string.lbl_msg_camera_error), hint.text.toString())
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.cameraEffectsParentView).visibility)
    }

    /** The PiP settings grid's cell, a TitledImageView laid out wrap_content, inflates with its image wrapping. */
    @Test
    fun thePipSettingsCellInflatesWrappingItsImage() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val cell = android.view.LayoutInflater.from(app).inflate(R.layout.item_pip_setting_action, android.widget.FrameLayout(app), false)
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, (cell as TitledImageView).imageView.layoutParams.width)
    }
}
