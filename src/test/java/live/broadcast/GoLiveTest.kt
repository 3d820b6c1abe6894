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
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.di.viewmodel.ViewModelComponentImpl
import app.friends.FriendsScreens
import app.auth.CameraUtils
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import app.live.broadcast.ParticipantController
import app.live.broadcast.broadcastSetupCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.result.Loaded
import app.result.Toggled
import androidx.lifecycle.ViewModelStore
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertSame
import org.robolectric.shadow.api.Shadow
import stubs.shadows.ShadowStage
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper

/**
 * K3 and K4: a host goes live and ends it; a viewer joins and the host removes the guest. Going live also runs
 * through the live's view model out of the DI graph (case 25), as the live screen's go-live button starts it: the create
 * call, then the host's stage and the broadcast session (IVS stand-ins) with the ingest and stream key the backend gave.
 */
@RunWith(ProgramTestRunner::class)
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

    @Test
    fun hostGoesLiveThroughTheLiveViewModel() {
        FriendsScreens.signIn("host3")
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val component = app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl
        val viewModel = component.hiltViewModelMap[LiveViewModel::class.java]!!.get() as LiveViewModel
        val manager = viewModel.broadcastManager
        FriendsScreens.waitFor("start checked") { (viewModel.sessionManager.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        viewModel.sessionManager.onTriggerEvent(CameraUtils(UserData(id = "host3"), AuthToken("refresh", "host3")))
        FriendsScreens.waitFor("signed in") { viewModel.sessionManager.userId == "host3" }
        // What the live screen does before going live (LiveBroadcastFragment.onViewCreated): the manager's controller.
        manager.listener = ParticipantController(viewModel)

        // The live screen's go-live button (BroadcastClickListener case 8) launches the setup in the view model's scope.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) { broadcastSetupCoroutine(viewModel) }
        FriendsScreens.waitFor("the stage joined and the session streaming") {
            manager.session?.state == BroadcastSession.State.CONNECTED && viewModel.eventFlow.value is Loaded
        }
        val live = GetBroadcastUseCase(host, ApiConstants(), RequestHelper()).call<JoinBroadcastResponse>(viewModel.liveBroadcastId)
            .body()!!.result.hostBroadcast
        assertEquals("host3", live.hostId)
        assertEquals("LIVE", live.sessionStatus)
        assertEquals("host3", manager.hostId)
        assertTrue(viewModel.streamKey.isNotEmpty())
        assertEquals(viewModel.streamKey, manager.session!!.streamKey)
        assertEquals("rtmps://" + viewModel.ingestUrl + ":443/app/", manager.session!!.ingestUrl)
        assertSame(manager.stage, manager.pendingStage)
        assertTrue((Shadow.extract(manager.stage) as ShadowStage).joinedToken!!.isNotEmpty())
        assertEquals(null, viewModel.uiEvents.value)

        // The host confirms leaving while live (the screen's dialog, ScreenActionHandler kind 1): the live ends at the backend.
        viewModel.p(false)
        FriendsScreens.waitFor("the live ended at the backend") {
            GetBroadcastUseCase(host, ApiConstants(), RequestHelper()).call<JoinBroadcastResponse>(viewModel.liveBroadcastId)
                .body()!!.result.hostBroadcast.sessionStatus == "ENDED"
        }

        // Leaving the screen clears the view model, which ends the stream: session stopped and dropped, stage left.
        val stage = manager.stage!!
        ViewModelStore().apply { put("live", viewModel) }.clear()
        assertEquals(null, manager.session)
        assertEquals(null, manager.stage)
        assertEquals(null, (Shadow.extract(stage) as ShadowStage).joinedToken)
        assertTrue((viewModel.eventFlow.value as Toggled).enabled.not())
    }
}
