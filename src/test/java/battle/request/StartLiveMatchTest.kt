/*
 * hostS creates a match broadcast, signs in and has the session user set. The test then opens
 * StartLiveMatchDialog with one co-host, coS, built with the same broadcast id. Clicking start
 * must close the dialog. The battle id is then read from the activity-scoped CoHostingViewModel's
 * lastSenderId, and coS's successful join of that battle shows the start named coS in a team.
 */
package battle.request

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.domain.remote.BaseResponse
import config.ApiConstants
import host.HostActivity
import com.app.ellatro.EllaTroApp
import app.di.viewmodel.AppComponent
import com.ellatro.core.data.auth.model.UserData
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import request.RequestHelper

/** K5 from the screen: the host opens the start-match dialog with the co-hosts on the stage and starts the match; the backend holds the battle, and the invited co-host can join it. */
@RunWith(ProgramTestRunner::class)
class StartLiveMatchTest {
    @Test
    fun theHostStartsTheMatch() {
        // No invite is sent by the test itself; the battle comes only from the dialog's start.
        val live = CreateBroadcastUseCase(liveApiAs("hostS"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Match", "", true)).body()!!.result.liveBroadcastId
        FriendsScreens.signIn("hostS")
        val session = (ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent).sessionManagerProvider.get() as app.auth.SessionManager
        // The user is set by hand; the wait below holds until currentUser() returns a value.
        session.updateUser(UserData(id = "hostS", fullName = "Host S"))
        FriendsScreens.waitFor("the profile loaded") { session.currentUser() != null }

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The co-host is built with this test's broadcast id `live` as its last value.
        val coHosts = arrayOf(UserInfo("coS", "", "Co Host", false, "coS", live))
        val activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, StartLiveMatchDialog::class.java, bundleOf("coHosts" to coHosts))).setup().get()
        val dialog = activity.supportFragmentManager.fragments.single() as StartLiveMatchDialog
        // Polls until the co-host's name is drawn, so the click below finds a composed dialog.
        FriendsScreens.waitFor("the hosts shown") { "Co Host" in ComposeSemantics.texts(dialog.requireView() as ComposeView) }
        // Taken with the activity as owner, this view model lives in the activity's store and
        // still exists after the dialog is gone.
        val coHosting = ViewModelProvider(activity)[CoHostingViewModel::class.java]
        // The button is found by its shown text, the live_match_start string.
        ComposeSemantics.click(dialog.requireView() as ComposeView, app.getString(R.string.live_match_start))
        // After the dialog closes, lastSenderId is passed below as the battle id for coS's join.
        FriendsScreens.waitFor("the dialog closed") { activity.supportFragmentManager.fragments.isEmpty() }

        // The invite named the co-host on the other team: they can join the battle now.
        assertTrue(ZaltaRexJoinRequest(liveApiAs("coS"), ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParams(live, "coS", coHosting.lastSenderId)).isSuccessful)
    }
}
