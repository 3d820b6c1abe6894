/*
 * Checks StartMatchViewModel against the backend, without a screen. hostM invites hostN, and the
 * view model is built from hostN's join and leave requests. StartMatchCollector2 then runs with
 * the broadcast id, hostN and the battle id. starting must go from false to true, and a successful
 * kick by hostM confirms hostN is in the match.
 */
package battle.request

import app.live.battle.StartMatchCollector2
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.SendBattleInviteResponse
import com.ellatro.core.domain.remote.BaseResponse
import config.ApiConstants
import kotlinx.coroutines.runBlocking
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper

/** K5: the invited creator starts the match from the start-match dialog's view model; the backend has them in it. */
@RunWith(ProgramTestRunner::class)
class StartMatchTest {
    @Test
    fun theInvitedCreatorJoinsTheMatch() {
        val host = liveApiAs("hostM")
        val rival = liveApiAs("hostN")
        val live = CreateBroadcastUseCase(host, ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Match", "", true)).body()!!.result.liveBroadcastId
        val battleId = BattleInviteRequest(host)
            .call<SendBattleInviteResponse>(BattleTeamParams(live, "hostM", listOf(listOf("hostM"), listOf("hostN")))).body()!!.result.battleId

        // Both requests are built on the rival's API, so the view model's calls go out as hostN.
        val model = StartMatchViewModel(ZaltaRexJoinRequest(rival, ApiConstants(), RequestHelper()), ZaltaRexLeaveRequest(rival, ApiConstants(), RequestHelper()))
        // starting is false before anything has run.
        assertFalse(model.starting.value)
        // runBlocking returns only after the collector's invoke completes, so starting is read
        // afterwards.
        runBlocking { StartMatchCollector2(model, live, "hostN", battleId).invoke(this) }
        // starting is now true.
        assertTrue(model.starting.value)
        // The rival is in the match now: the host can kick them.
        assertTrue(ZaltaRexKickRequest(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParamsBase(live, "hostN", battleId)).isSuccessful)
    }
}
