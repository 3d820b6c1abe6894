package battle.request

import app.broadcastapi.BroadcastApi
import app.config.AppConfig
import app.friends3.GetBroadcastInfoUseCase
import app.friends3.GetInvitableUsersUseCase
import app.live.battle.CoHostInviteCollector
import app.media2.BroadcastServiceHolder
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import com.ellatro.core.data.friends.model.UserAvailableHost
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.EndBroadcastUseCase
import live.broadcast.apiAs
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestHelper

/** K4: a host opens the co-host invite list; it lists the other hosts on air, not the host itself nor an ended live. */
@RunWith(RobolectricTestRunner::class)
class CoHostInviteTest {
    private fun goLive(host: String) = CreateBroadcastUseCase(liveApiAs(host), ApiConstants(), RequestHelper())
        .call<CreateBroadcastResponse>(CreateBroadcastParams("Live", "", false)).body()!!.result.liveBroadcastId

    @Test
    fun theInviteListShowsTheOtherHostsOnAir() {
        goLive("inviter")
        val other = goLive("otherHost")
        val ended = goLive("endedHost")
        EndBroadcastUseCase(liveApiAs("endedHost"), ApiConstants(), RequestHelper()).call<Any>(ended)

        val api = BroadcastServiceHolder(apiAs("inviter", BroadcastApi::class.java).api)
        val model = CoHostInviteViewModel(GetInvitableUsersUseCase(api, ApiConstants(), RequestHelper(), AppConfig()),
            GetBroadcastInfoUseCase(api, ApiConstants(), RequestHelper(), AppConfig()))
        model.ioDispatcher = Dispatchers.IO
        model.sessionManager = (androidx.test.core.app.ApplicationProvider.getApplicationContext<host.HostApp>().generatedComponent()
            as app.di.viewmodel.AppComponent).sessionManagerProvider.get() as app.auth.SessionManager
        runBlocking { CoHostInviteCollector(model).invoke(this) }

        val state = model.uiState.value
        assertFalse(state.isLoading)
        assertEquals(listOf("otherHost" to other), (state.user as List<*>).map { (it as UserAvailableHost).hostId to it.id })
    }
}
