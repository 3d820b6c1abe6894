package battle.request

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.live.battle.view.CoHostInviteFragment
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import com.ellatro.core.data.friends.model.UserAvailableHost
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import host.HostActivity
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.EndBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import request.RequestHelper

/** K4 from the screen: a host opens the co-host invite dialog; it lists the other hosts on air, not the host itself nor an ended live. */
@RunWith(RobolectricTestRunner::class)
class CoHostInviteTest {
    private fun goLive(host: String) = CreateBroadcastUseCase(liveApiAs(host), ApiConstants(), RequestHelper())
        .call<CreateBroadcastResponse>(CreateBroadcastParams("Live", "", false)).body()!!.result.liveBroadcastId

    @Test
    fun theInviteListShowsTheOtherHostsOnAir() {
        val mine = goLive("inviter")
        val other = goLive("otherHost")
        val ended = goLive("endedHost")
        EndBroadcastUseCase(liveApiAs("endedHost"), ApiConstants(), RequestHelper()).call<Any>(ended)
        FriendsScreens.signIn("inviter")

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CoHostInviteFragment::class.java, bundleOf("myHostBroadcastId" to mine))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as CoHostInviteFragment
        val state = ViewModelProvider(screen)[CoHostInviteViewModel::class.java].uiState
        FriendsScreens.waitFor("the hosts listed") { !state.value.isLoading }

        assertEquals(listOf("otherHost" to other), state.value.user.map { (it as UserAvailableHost).hostId to it.id })
        val hostName = (state.value.user[0] as UserAvailableHost).hostName
        assertTrue(hostName in ComposeSemantics.texts(screen.requireView() as ComposeView))
    }
}
