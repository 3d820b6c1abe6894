/*
 * Builds a match in which hostP invites hostQ. The test signs in as hostQ and sets the session's
 * user, then opens MatchInviteDialog with the broadcast id, the inviting host, the battle id and a
 * one-entry co-host list. Once the co-host's name shows, the accept button is clicked. The dialog
 * must close, and a successful kick of hostQ by the host shows hostQ is now in the battle.
 */
package battle.request

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.view.MatchInviteDialog
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.SendBattleInviteResponse
import com.ellatro.core.domain.remote.BaseResponse
import app.di.viewmodel.AppComponent
import com.ellatro.core.data.auth.model.UserData
import config.ApiConstants
import com.app.ellatro.EllaTroApp
import host.HostActivity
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

/** K5 from the screen: the invited creator accepts the match in the match invite dialog; they are in the battle and the dialog closes. */
@RunWith(ProgramTestRunner::class)
class MatchInviteTest {
    @Test
    fun acceptingJoinsTheMatchAndClosesTheDialog() {
        val host = liveApiAs("hostP")
        val live = CreateBroadcastUseCase(host, ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Match", "", true)).body()!!.result.liveBroadcastId
        val battleId = BattleInviteRequest(host)
            .call<SendBattleInviteResponse>(BattleTeamParams(live, "hostP", listOf(listOf("hostP"), listOf("hostQ")))).body()!!.result.battleId
        FriendsScreens.signIn("hostQ")
        // The session manager is pulled out of the app's component with casts so the test can set
        // the user on it directly.
        val session = (ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent).sessionManagerProvider.get() as app.auth.SessionManager
        // The user is set by hand; the wait below holds until currentUser() returns a value.
        session.updateUser(UserData(id = "hostQ", fullName = "Host Q"))
        FriendsScreens.waitFor("the profile loaded") { session.currentUser() != null }

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // coHosts carries UserInfo values, and the wait below looks for "Host P", the name given
        // here.
        val args = bundleOf("myHostBroadcastId" to live, "hostId" to "hostP", "battleId" to battleId,
            "coHosts" to arrayOf(UserInfo("hostP", "", "Host P")))
        val activity = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, MatchInviteDialog::class.java, args)).setup().get()
        val dialog = activity.supportFragmentManager.fragments.single() as MatchInviteDialog
        val view = dialog.requireView() as ComposeView
        // Polls the view's texts until the host name is drawn, so the click below finds a composed
        // screen.
        FriendsScreens.waitFor("the hosts shown") { "Host P" in ComposeSemantics.texts(view) }

        // The accept button is found by its shown text, the live_match_accept string.
        ComposeSemantics.click(view, app.getString(R.string.live_match_accept))
        // An empty fragment list means the dialog has dismissed itself after accepting.
        FriendsScreens.waitFor("the dialog closed") { activity.supportFragmentManager.fragments.isEmpty() }
        // The creator is in the match now: the host can kick them.
        assertTrue(ZaltaRexKickRequest(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParamsBase(live, "hostQ", battleId)).isSuccessful)
    }
}
