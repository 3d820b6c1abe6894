package battle.request

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.live.battle.view.InviteLiveCreatorsScreenDialog
import com.app.ellatro.features.live.broadcast.data.UserInfo
import host.HostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner

/** K5 from the screen, up to the missing stream-events flow: the invite-creators dialog lists the stage's creators (its live streams view model from the activity's factory) and a selection closes it. */
@RunWith(ProgramTestRunner::class)
class InviteLiveCreatorsTest {
    @Test
    fun aSelectedCreatorClosesTheDialog() {
        FriendsScreens.signIn("hostI")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, InviteLiveCreatorsScreenDialog::class.java,
            bundleOf("coHosts" to arrayOf(UserInfo("coI", "", "Creator I", false, "coI", "l1"))))).setup().get()
        val view = activity.supportFragmentManager.fragments.single().requireView() as ComposeView
        FriendsScreens.waitFor("the creators shown") { "Creator I" in ComposeSemantics.texts(view) }

        ComposeSemantics.click(view, "Creator I")
        FriendsScreens.waitFor("the dialog closed") { activity.supportFragmentManager.fragments.isEmpty() }
    }
}
