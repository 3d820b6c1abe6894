package app.friends

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.friends.ui.FollowRequestsAdapter
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer

/**
 * F3 from the screen: a private account opens its follow requests, which list the requester, and accepts one. The
 * view model comes out of the DI graph through Hilt's view-model factory.
 */
@RunWith(ProgramTestRunner::class)
class FollowRequestScreenTest {

    @Test
    fun followRequestIsListedAndAccepted() {
        val server = StandInServer.current()
        server.store["users"] = mutableMapOf("ivy" to mutableMapOf<String, Any>("privacyLevel" to "PRIVATE"))
        FriendsScreens.follow("jack", "ivy")
        FriendsScreens.signIn("ivy")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, FollowRequestFragment::class.java, null))
        host.setup()
        val screen = host.get().supportFragmentManager.fragments.single() as FollowRequestFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.first_recycler_view)
        val adapter = list.adapter as FollowRequestsAdapter

        FriendsScreens.waitFor("the request listed") { adapter.itemCount == 1 }
        assertEquals("jack", (adapter.items[0] as UserData).id)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.first_action_button).performClick()

        assertEquals(0, adapter.itemCount)
        FriendsScreens.waitFor("the follow kept") { "jack>ivy" in (server.store["friends.follows"] as Set<*>? ?: emptySet<Any>()) }
        assertTrue((server.store["friends.requests"] as Set<*>).isEmpty())
    }
}
