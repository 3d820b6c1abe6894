package live.watch

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import app.livestream.ui.LiveStreamViewHolder
import com.amazonaws.ivs.player.Player
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import host.HostApp
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import request.RequestHelper

/**
 * L1 from its screen: LiveMainActivity, opened with nav_host_key = navLiveViewer, starts at LiveStreamsFragment; a pull
 * to refresh loads the lives from the stand-in backend into the pager (LiveStreamsViewModel from the Hilt factory), the
 * shown live plays through the IVS player stand-in, and its join text then the join button join it as a viewer.
 */
@RunWith(RobolectricTestRunner::class)
class LiveViewerScreenTest {
    @Test
    fun theViewerSeesALiveFromTheListAndJoinsIt() {
        val live = CreateBroadcastUseCase(liveApiAs("shownHost"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Evening", "music", false)).body()!!.result.liveBroadcastId
        FriendsScreens.signIn("viewer")
        val context = ApplicationProvider.getApplicationContext<HostApp>()
        val intent = Intent(context, LiveMainActivity::class.java).putExtra("nav_host_key", R.id.navLiveViewer)
        val activity = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveStreamsFragment

        // Pull to refresh: the refresh layout's listener asks the view model for the list.
        val refresh = fragment.binding.refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        FriendsScreens.waitFor("the lives in the pager") { fragment.streams.any { it.liveBroadcastId == live } }
        val pager = fragment.binding.reelsPager
        val position = fragment.streams.indexOfFirst { it.liveBroadcastId == live }
        pager.setCurrentItem(position, false)
        val rows = pager.getChildAt(0) as RecyclerView
        FriendsScreens.waitFor("the live's row") { rows.findViewHolderForAdapterPosition(position) != null }
        val row = rows.findViewHolderForAdapterPosition(position) as LiveStreamViewHolder
        assertEquals(fragment.streams[position].participantName, row.binding.titleText.text.toString())
        assertEquals(Player.State.PLAYING, (fragment.viewModel.playerManager.player as Player.Plain).state)

        // The row's join text picks the live; the bar's join button joins it.
        row.binding.endBattleButton.performClick()
        fragment.binding.joinButton.performClick()
        FriendsScreens.waitFor("the join") { fragment.viewModel.joinResults.replayCache.isNotEmpty() }
        assertEquals(live, fragment.viewModel.streamCategory)
        assertTrue(fragment.viewModel.joinResults.replayCache.single().updatedLiveBroadcast.participants.any { it.userId == "viewer" })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
