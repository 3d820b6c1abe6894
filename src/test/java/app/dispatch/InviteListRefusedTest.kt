package app.dispatch

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import com.app.ellatro.features.live.battle.view.CoHostInviteFragment
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner

/**
 * Dispatching: ActionDispatcher hands the co-host invite list's results to its screen (kind 10); a refused load
 * (no session: the backend answers 401) ends the loading state with no hosts listed, where a success lists them
 * (CoHostInviteTest).
 */
@RunWith(ProgramTestRunner::class)
class InviteListRefusedTest {

    @Test
    fun aRefusedInviteListEndsLoadingWithNoHosts() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, CoHostInviteFragment::class.java, bundleOf("myHostBroadcastId" to "no-live"))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as CoHostInviteFragment
        val state = ViewModelProvider(screen)[CoHostInviteViewModel::class.java].uiState

        FriendsScreens.waitFor("the load to end") { !state.value.isLoading }
        assertEquals(emptyList<Any>(), state.value.user)
    }
}
