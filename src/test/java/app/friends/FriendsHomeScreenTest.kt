package app.friends

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.MainTabsBinding
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner

/**
 * F1 from its destination in nav_main: another user's friends screen opens on its followers tab, which lists them.
 * The screens' view models come out of the DI graph through Hilt's view-model factory.
 */
@RunWith(ProgramTestRunner::class)
class FriendsHomeScreenTest {

    @Test
    fun friendsHomeOpensOnTheFollowersTab() {
        FriendsScreens.follow("jack", "ivy")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friendsHomeFragment) },
            FriendsHomeArgs("Ivy", "ivy", 0).toBundle())

        FriendsScreens.waitFor("the tabs") { (nav.childFragmentManager.primaryNavigationFragment as? FriendsHomeFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as FriendsHomeFragment
        val binding = MainTabsBinding.bind(screen.requireView())
        FriendsScreens.waitFor("the tabs") { binding.tabLayout.tabCount == 2 }
        assertEquals("Ivy", binding.titleText.text.toString())
        assertEquals(listOf("Followers", "Following"), (0 until 2).map { binding.tabLayout.getTabAt(it)!!.text.toString() })

        FriendsScreens.waitFor("the followers tab") { screen.childFragmentManager.fragments.any { it is FriendsFragment && it.view != null } }
        val tab = screen.childFragmentManager.fragments.filterIsInstance<FriendsFragment>().first { it.tabType == 0 }
        FriendsScreens.waitFor("the followers listed") { tab.friendsAdapter.itemCount == 1 }
        assertEquals("jack", (tab.friendsAdapter.items[0] as UserData).id)
    }
}
