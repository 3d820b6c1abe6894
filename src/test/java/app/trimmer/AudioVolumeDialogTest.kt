package app.trimmer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.effects.frame.ScreenMode
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * J4's volume, begun behind the licence: the trimmer entry shows the revoked-licence screen; behind it (the SDK's
 * graph started) the trimmer's volume sheet (AdvancedAudioVolumeDialog, its arguments as TrimmerUiHandler gives them)
 * shows the clip's original volume on an enabled slider and the missing second track disabled; a slide is handed to
 * the trimmer, and the sheet's close button (the first commit's kind 0) hands back the volumes of the tracks there are.
 */
@RunWith(ProgramTestRunner::class)
class AudioVolumeDialogTest {

    class Trimmer : Fragment(), PlaybackListener {
        val events = mutableListOf<String>()
        override fun setScrubbing(z: Boolean) { events += "scrubbing $z" }
        override fun onPreviewProgress(i: Int) { events += "preview $i" }
        override fun onApply(num: Int?, num2: Int?) { events += "apply $num $num2" }
        override fun onCancel() { events += "cancel" }
        override fun onSeekProgress(i: Int) { events += "seek $i" }
    }

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.manager = null
        LicenseReporter.editorLicense = null
    }

    @Test
    fun theVolumeSheetShowsAndAppliesTheClipsVolumes() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            assertFalse(LicenseReporter.isLicenseValid())
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)

            val trimmer = Trimmer()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, trimmer).commitNow()
            val dialog = AdvancedAudioVolumeDialog()
            dialog.arguments = bundleOf("EXTRA_DIALOG_HEIGHT" to 500, "EXTRA_VOLUME_PARAMS" to PipVolumeParams(80, 0, true, false))
            dialog.show(trimmer.childFragmentManager, "AdvancedAudioVolume")
            ShadowLooper.idleMainLooper()

            val binding = dialog.binding!!
            assertTrue(binding.progressSeekBar.isEnabled)
            assertEquals(80, binding.progressSeekBar.progress)
            assertEquals("80", binding.subtitleText.text.toString())
            assertFalse(binding.speedSeekBar.isEnabled)
            binding.progressSeekBar.progress = 50
            assertEquals("50", binding.subtitleText.text.toString())
            binding.previousButton.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("seek 50", "apply 80 null"), trimmer.events)
            assertFalse(dialog.isAdded)
        }
    }
}
