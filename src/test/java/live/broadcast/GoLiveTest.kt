package live.broadcast

import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.JoinBroadcastResponse
import com.ellatro.core.domain.remote.BaseResponse
import auth.result.ApiResultError
import com.bumptech.glide.D
import config.ApiConstants
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestHelper

/** K3 and K4: a host goes live and ends it; a viewer joins and the host removes the guest. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    private val host = liveApiAs("host1")
    private val viewer = liveApiAs("viewer1")

    private fun goLive(): String {
        val created = CreateBroadcastUseCase(host, ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Evening", "music", false))
        assertTrue(created.body()!!.status)
        return created.body()!!.result.liveBroadcastId
    }

    @Test
    fun hostCreatesReadsAndEndsTheLive() {
        val id = goLive()
        val read = GetBroadcastUseCase(host, ApiConstants(), RequestHelper()).call<JoinBroadcastResponse>(id)
        val stage = read.body()!!.result.hostBroadcast
        assertEquals("host1", stage.hostId)
        assertEquals("Evening", stage.stageName)
        assertEquals("LIVE", stage.sessionStatus)

        // Only the host ends it.
        assertEquals(403, EndBroadcastUseCase(viewer, ApiConstants(), RequestHelper()).call<BaseResponse>(id).code())
        assertTrue(EndBroadcastUseCase(host, ApiConstants(), RequestHelper()).call<BaseResponse>(id).isSuccessful)
        val after = GetBroadcastUseCase(host, ApiConstants(), RequestHelper()).call<JoinBroadcastResponse>(id)
        assertEquals("ENDED", after.body()!!.result.hostBroadcast.sessionStatus)
        // An ended live can't be joined.
        assertEquals(404, JoinBroadcastUseCase(viewer, ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(JoinBroadcastParams("host1", id)).code())
    }

    @Test
    fun viewerJoinsAndHostRemovesTheGuest() {
        val id = goLive()
        val joined = JoinBroadcastUseCase(viewer, ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(JoinBroadcastParams("host1", id))
        assertEquals(id, joined.body()!!.result.liveBroadcastId)
        assertEquals("viewer1", joined.body()!!.result.participantTokens.participantId)

        // A guest can't remove others; the host can, once.
        assertEquals(403, RemoveParticipantUseCase(viewer, ApiConstants(), RequestHelper())
            .call<BaseResponse>(RemoveParticipantParams("host1", id, "viewer1")).code())
        val removed = RemoveParticipantUseCase(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(RemoveParticipantParams("host1", id, "viewer1"))
        assertTrue(removed.body()!!.status)
        assertEquals(404, RemoveParticipantUseCase(host, ApiConstants(), RequestHelper())
            .call<BaseResponse>(RemoveParticipantParams("host1", id, "viewer1")).code())
        // The removed guest is no longer in the live, so leaving fails.
        val left = runBlocking { LeaveBroadcastUseCase(viewer, ApiConstants(), RequestHelper()).D(LeaveBroadcastParams("host1", id)).last() }
        assertTrue(left is ApiResultError<*>)
    }
}
