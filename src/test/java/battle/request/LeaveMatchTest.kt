/*
 * Sets up a two-team match on the backend: hostL creates a broadcast and invites, and hostR joins.
 * The test then signs in as hostR and opens LeaveMatchDialog with the broadcast, host and battle
 * ids as arguments. Clicking the leave label must close the dialog. A kick of hostR by the host
 * that now fails shows the backend has dropped them from the match.
 */
package battle.request

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.view.LeaveMatchDialog
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.SendBattleInviteResponse
import com.ellatro.core.domain.remote.BaseResponse
import config.ApiConstants
import host.HostActivity
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import request.RequestHelper

/** K5 from the screen: a creator in a match opens the leave-match dialog and leaves; the backend has them out of it and the dialog closes. */
@RunWith(ProgramTestRunner::class)
class LeaveMatchTest {
    @Test
    fun theCreatorLeavesTheMatch() {
        val host = liveApiAs("hostL")
        val rival = liveApiAs("hostR")
        // The third CreateBroadcastParams value is true in the match tests and false in
        // CoHostInviteTest's broadcasts.
        val live = CreateBroadcastUseCase(host, ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Match", "", true)).body()!!.result.liveBroadcastId
        // Each inner list is a team, here hostL alone against hostR. The returned battleId ties
        // the join, the dialog and the kick to this match.
        val battleId = BattleInviteRequest(host)
            .call<SendBattleInviteResponse>(BattleTeamParams(live, "hostL", listOf(listOf("hostL"), listOf("hostR")))).body()!!.result.battleId
        // Without this join hostR would never be in the match, and the final kick would fail
        // whatever the dialog did.
        ZaltaRexJoinRequest(rival, ApiConstants(), RequestHelper()).call<BaseResponse>(ZaltaRexParams(live, "hostR", battleId))
        FriendsScreens.signIn("hostR")

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, LeaveMatchDialog::class.java,
            bundleOf("liveBroadcastId" to live, "hostId" to "hostR", "battleId" to battleId))).setup().get()
        // single() fails unless the dialog is the activity's only fragment.
        val dialog = activity.supportFragmentManager.fragments.single() as LeaveMatchDialog
        // The button is found by its shown text, the live_match_leave string.
        ComposeSemantics.click(dialog.requireView() as ComposeView, app.getString(R.string.live_match_leave))
        // An empty fragment list means the dialog has dismissed itself.
        FriendsScreens.waitFor("the dialog closed") { activity.supportFragmentManager.fragments.isEmpty() }

        // The rival is out of the match: the host can no longer kick them.
        assertFalse(ZaltaRexKickRequest(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParamsBase(live, "hostR", battleId)).isSuccessful)
    }
}
