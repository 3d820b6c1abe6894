/*
 * Opens each live setup sheet alone in HostActivity and drives its view binding. Settings that a
 * sheet saves are checked through the sheet's own dataStoreManager. open hosts the sheet with its
 * arguments and records any result sent under "broadcast_options_input" into results before it
 * answers the fragment. Saves land asynchronously, so each store check goes through
 * FriendsScreens.waitFor rather than being read once.
 */
package live.setup

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.binding.ReportCollectBlock
import app.ui.binding.SwitchRowBinding
import app.ui.binding.SwitchSettingsBinding
import app.ui.binding.SwitchTextBinding
import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment
import com.app.ellatro.features.live.broadcast.presentation.fragments.AllowCommentsFragment
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment
import com.app.ellatro.features.live.broadcast.presentation.fragments.VideoQualityFragment
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import android.view.View

/** K2 from the setup sheets (their Hilt bases inject the app's store and dispatchers): about me, allow comments, live options, video quality. */
@RunWith(ProgramTestRunner::class)
class LiveSetupSheetsTest {
    /**
     * Holds the latest bundle per result key. JUnit gives every test a new instance, so the map
     * starts empty for each test.
     */
    private val results = mutableMapOf<String, Bundle>()

    /**
     * args defaults to an empty Bundle, which is what sheets that need no arguments get.
     */
    private fun <T : Fragment> open(sheet: Class<T>, args: Bundle = Bundle()): T {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, sheet, args)).setup()
        // The listener hangs on the activity's fragment manager with the activity as lifecycle
        // owner, and hears only this one key.
        host.get().supportFragmentManager.setFragmentResultListener("broadcast_options_input", host.get()) { k, b -> results[k] = b }
        // single() fails if the host holds anything besides the sheet.
        @Suppress("UNCHECKED_CAST")
        return host.get().supportFragmentManager.fragments.single() as T
    }

    @Test
    fun switchingCommentsOffIsKeptForTheNextTimeTheSheetOpens() {
        val first = open(AllowCommentsFragment::class.java)
        val switch = (first.getBinding() as SwitchRowBinding).switchControl
        // The stored default shows as checked; the test waits for it because the store is read
        // asynchronously.
        FriendsScreens.waitFor("the stored setting shown") { switch.isChecked }
        // Showing it fires the switch's listener, whose save of "on" runs on the IO dispatcher: let it land first.
        FriendsScreens.waitFor("the shown setting saved") { first.dataStoreManager.getBoolean("comments_allowed") == true }
        // Clicking only after the "on" save has landed keeps that save from overwriting the "off"
        // save.
        switch.performClick()
        FriendsScreens.waitFor("the setting stored") { first.dataStoreManager.getBoolean("comments_allowed") == false }

        // A second host opens a fresh sheet, which can only show "off" by reading the store. The
        // first switch must also stay off.
        val again = (open(AllowCommentsFragment::class.java).getBinding() as SwitchRowBinding).switchControl
        FriendsScreens.waitFor("the sheet shows comments off") { !again.isChecked && !switch.isChecked }
    }

    @Test
    fun theMicRowTurnsTheMicOffAndTellsTheLive() {
        // isMicOf true sets the switch checked; the comments flag is passed but nothing here reads
        // it back.
        val sheet = open(LiveBroadcastOptionsFragment::class.java, bundleOf("isMicOf" to true, "isCommentsAllowed" to false))
        val binding = sheet.getBinding() as SwitchTextBinding
        assertEquals(View.GONE, binding.titleText.visibility)
        assertTrue(binding.toggleSwitch.isChecked)
        // The click goes to the subtitle text, not the switch, and must still flip the switch and
        // send the result.
        binding.subtitleText.performClick()
        assertFalse(binding.toggleSwitch.isChecked)
        assertEquals(true, results["broadcast_options_input"]!!.getBoolean("microphone_state_key"))
    }

    @Test
    fun pickingStandardQualityClearsTheOtherChoices() {
        val sheet = open(VideoQualityFragment::class.java)
        val binding = sheet.getBinding() as SwitchSettingsBinding
        // A first open stores "full_hd" as the default before any choice is made.
        FriendsScreens.waitFor("the default stored") { sheet.dataStoreManager.readValue("video_quality") == "full_hd" }
        binding.notifySwitch.performClick()
        // Exactly one of the three switches stays checked after a pick: here the middle one.
        assertEquals(listOf(false, true, false), listOf(binding.cameraSwitch.isChecked, binding.notifySwitch.isChecked, binding.micSwitch.isChecked))
        FriendsScreens.waitFor("the choice stored") { sheet.dataStoreManager.readValue("video_quality") == "standard" }
    }

    @Test
    fun theAboutMeTextIsSavedForTheLivesDescription() {
        val sheet = open(AboutMeFragment::class.java)
        // The live's setup screen that opens the sheet (LiveBroadcastFragment) is pending; a bare controller stands for its graph.
        Navigation.setViewNavController(sheet.requireView(), NavController(sheet.requireContext()))
        val form = sheet.getBinding() as ReportCollectBlock
        // With the input empty the button stays disabled; any text enables it.
        assertFalse(form.actionButton.isEnabled)
        form.inputText.setText("Street food tours")
        assertTrue(form.actionButton.isEnabled)
        form.actionButton.performClick()
        // The text is saved under "about_me" once the button is clicked.
        FriendsScreens.waitFor("the text stored") { sheet.dataStoreManager.readValue("about_me") == "Street food tours" }
    }
}
