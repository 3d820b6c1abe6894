/*
 * Runs the match requests straight against the backend, with no screens. hostA creates a match
 * broadcast and invites hostB. The test then checks who may join and who may kick, and what a
 * leave yields afterwards. Each step depends on the one before: the join makes hostB a member, the
 * kick removes them, and hostB's later leave is expected to end in a not-found error. The host's
 * own leave succeeds and echoes who left from which broadcast.
 */
package battle.request

import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.LeaveMatchResponse
import com.ellatro.core.data.live.model.SendBattleInviteResponse
import com.ellatro.core.domain.remote.BaseResponse
import auth.result.ApiResultError
import com.bumptech.glide.D
import auth.result.LoadingState
import com.ellatro.core.domain.remote.ResponseErrors
import config.ApiConstants
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper

/** K5: a host invites a creator to a match; the invited creator joins; the host kicks; a left member can't leave again. */
@RunWith(ProgramTestRunner::class)
class LiveMatchTest {
    @Test
    fun inviteJoinKickAndLeave() {
        val host = liveApiAs("hostA")
        val rival = liveApiAs("hostB")
        val live = CreateBroadcastUseCase(host, ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Match", "", true)).body()!!.result.liveBroadcastId

        val invite = BattleInviteRequest(host)
            .call<SendBattleInviteResponse>(BattleTeamParams(live, "hostA", listOf(listOf("hostA"), listOf("hostB"))))
        // Every later call is tied to this match through battleId.
        val battleId = invite.body()!!.result.battleId

        // Only a creator named in the teams joins.
        assertEquals(403, ZaltaRexJoinRequest(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParams(live, "hostC", battleId)).code())
        // hostB is named in the second team, so this join succeeds. The join above, made for
        // hostC, who is in no team, got 403.
        assertTrue(ZaltaRexJoinRequest(rival, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParams(live, "hostB", battleId)).isSuccessful)

        // The rival can't kick; the inviting host can.
        assertEquals(403, ZaltaRexKickRequest(rival, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParamsBase(live, "hostB", battleId)).code())
        // The inviting host's kick succeeds where the rival's kick of the same member got 403.
        assertTrue(ZaltaRexKickRequest(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParamsBase(live, "hostB", battleId)).isSuccessful)
        // As the view model sees a kicked member's leave: loading, then not found.
        val results = runBlocking {
            // The flow is collected to a list so both of its results can be checked in order.
            ZaltaRexLeaveRequest(rival, ApiConstants(), RequestHelper()).D(ZaltaRexParamsAlt(live, "hostB", battleId)).toList()
        }
        // The first result is LoadingState.
        assertTrue(results[0] is LoadingState<*>)
        // The second result is an error with HTTP_NOT_FOUND, because hostB was kicked out of the
        // match before leaving.
        assertEquals(ResponseErrors.HTTP_NOT_FOUND, (results[1] as ApiResultError<*>).code)

        // The host is still a member, so this leave succeeds, and its body names the user who left
        // and the broadcast.
        val left = ZaltaRexLeaveRequest(host, ApiConstants(), RequestHelper())
            .call<LeaveMatchResponse>(ZaltaRexParamsAlt(live, "hostA", battleId))
        assertEquals("hostA", left.body()!!.result.userId)
        assertEquals(live, left.body()!!.result.liveBroadcastId)
    }
}
