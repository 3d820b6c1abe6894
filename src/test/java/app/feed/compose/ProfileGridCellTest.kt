package app.feed.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import app.profile2.ComposeProfileFragmentArgs
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import server.StandInServer
import server.routes.VideoRoutes
import video.VideoStatus

/**
 * E1 from the compose profile: the uploaded tab's grid cell (VideoItemsRenderer, the first-commit file, its thumbnail
 * drawn by GlideImage with the cells' loading and failure placeholders) opens the video in nav_video_picker2's pager
 * (VideoClickLambda → NavigationActions' NavActionLambda kind 1, the PUBLISHED list).
 */
@RunWith(ProgramTestRunner::class)
class ProfileGridCellTest {
    @Test
    fun anUploadedCellOpensItsVideoInThePager() {
        // The seeded video is owned by the profile opened below, so it is the only item in that
        // profile's grid.
        VideoRoutes.videos(StandInServer.current())["v1"] =
            mutableMapOf<String, Any>("id" to "v1", "userId" to "kim", "thumbnail" to "t1.jpg", "createdAt" to "100", "type" to 0)
        FriendsScreens.signIn("ann")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The start destination is changed before the graph is set, and the bundle hands the
        // profile fragment its user id argument.
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friends_profile_dest) },
            ComposeProfileFragmentArgs("kim").toBundle())
        FriendsScreens.waitFor("the profile") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeProfileFragment)?.view != null }
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        // The cell is found by its place in the tree: the last node with the Tab role ends the tab
        // row, and the first later clickable without Text is taken as the thumbnail cell. Reading
        // the tree can throw while the view is still being composed, so a failure counts as no
        // nodes.
        val cell = {
            val all = runCatching { clickables(view) }.getOrDefault(emptyList())
            val lastTab = all.lastOrNull { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Tab }
            if (lastTab == null) null else all.drop(all.indexOf(lastTab) + 1).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.Text) { null } == null }
        }
        FriendsScreens.waitFor("the uploaded cell") { cell() != null }

        // Calls the click action directly instead of sending a touch; the dispatch and the looper
        // idle that follow let the navigation it triggers run.
        cell()!!.config[SemanticsActions.OnClick].action!!.invoke()
        FriendsScreens.runComposeDispatch()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        FriendsScreens.waitFor("the pager") { nav.childFragmentManager.primaryNavigationFragment is LocalVideoViewFragment }
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment
        assertEquals("v1", pager.videoArgs.videoId)
        // The pager must be told to page through the PUBLISHED list, whose status value it keeps
        // in its arguments.
        assertEquals(VideoStatus.PUBLISHED.value, pager.videoArgs.videosType)
    }

    /**
     * Walks the tree depth-first from the compose root, adding each node before its children, so
     * the list keeps tree order, which the cell search depends on.
     */
    private fun clickables(view: ComposeView): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick)) out.add(node)
            node.children.forEach { walk(it) }
        }
        walk(ComposeSemantics.root(view))
        return out
    }
}
