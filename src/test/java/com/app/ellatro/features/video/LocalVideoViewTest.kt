package com.app.ellatro.features.video

import android.view.View
import android.app.AlertDialog
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.ui.binding.ThreeTextLayout
import com.app.ellatro.features.video.presentation.fragments.VideoOptionsFragment
import com.ellatro.core.data.auth.model.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.comments.ui.CommentViewHolder
import app.friends.FriendsHomeArgs
import app.friends.FriendsScreens
import app.fragments.TopResultsFragment
import app.ui.binding.MainTabsBinding
import app.ui.binding.PhotoTitleCardBinding
import app.ui.binding.SearchTabsLayout
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import com.app.mizmiz.features.search.presentation.fragments.SearchFragment
import video.VideoStatus
import app.profile.tabs.TabsViewAdapter
import app.ui.binding.ImageOnlyBinding
import app.profile2.ProfileFragmentArgs
import app.ui.binding.RecyclerListBinding
import app.ui.binding.ToolbarPagerBinding
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import com.ellatro.core.data.video.model.VideoItem
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.VideoRoutes
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.DebouncedClickListener
import app.ui.binding.VideoItemBinding
import com.ellatro.core.data.auth.model.AuthToken

/**
 * E1 open one video of a profile's grid: the thumbnail's click (ActionClickListener kind 4 → VideoItemClickHandler)
 * opens nav_video_picker2's LocalVideoViewFragment (view model from Hilt's factory), whose PUBLISHED load
 * (VideoByIdCollector → VideoRepository.getUserVideos → VideosCollector → videoListState) reads the videos the
 * profile cached, and LocalVideoLoader puts the opened one first in the pager.
 */
// A phone's screen (the default one is too short for the profile's header and a row of its grid).
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
@RunWith(ProgramTestRunner::class)
class LocalVideoViewTest {
    @Test
    fun aGridVideoOpensInThePagerFirst() {
        val user = "dan" + System.nanoTime()
        val (nav, clicked) = openFromTheGrid(user)

        // The pager opens and loads the list; binding its first page starts the page's player (ScreenLambda kind 13 →
        // startPlayback → PlayerCacheProvider).
        FriendsScreens.waitFor("the pager's list") { (nav.childFragmentManager.primaryNavigationFragment as? LocalVideoViewFragment)?.pendingVideos?.size == 2 }
        assertEquals(R.id.localVideoViewFragment, nav.navController.currentDestination!!.id)
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment
        assertEquals(clicked.id, pager.videoArgs.videoId)
        assertEquals(listOf("v2$user", "v1$user"), pager.pendingVideos.map { (it as VideoItem).id })
        assertEquals(2, (pager.binding as ToolbarPagerBinding).pager.adapter!!.itemCount)
    }

    /** A later delivery of the list (a refresh) replaces the pager's list instead of adding to it. */
    @Test
    fun aNewListDeliveryReplacesThePagersList() {
        val user = "dan" + System.nanoTime()
        val (nav, _) = openFromTheGrid(user)
        FriendsScreens.waitFor("the pager's list") { (nav.childFragmentManager.primaryNavigationFragment as? LocalVideoViewFragment)?.pendingVideos?.size == 2 }
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment

        pager.videosViewModel.videoListState.value = arrayListOf(pager.pendingVideos[1] as VideoItem)

        FriendsScreens.waitFor("the new list") { pager.loadedVideos.size == 1 }
        assertEquals(listOf("v1$user"), pager.pendingVideos.map { (it as VideoItem).id })
        assertEquals(1, (pager.binding as ToolbarPagerBinding).pager.adapter!!.itemCount)
    }

    /**
     * C5's delete from the owner's own video page: the options sheet's delete hands the video back as "deleted_video",
     * which the page's listener (LocalVideoResultListener) asks to confirm; the confirmation sends the first commit's
     * call for the video (VideoItemCollector → GetVideoUseCase → VideoApi.getVideo), and its answer (EventDispatcher
     * kind 16 → videoActionState → ActionDispatcher 24) takes the video off the page's list.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theOwnerDeletesAVideoFromItsPage() {
        val user = "dan" + System.nanoTime()
        FriendsScreens.signIn(user)
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val session = (app.componentProvider.get() as AppComponent).sessionManagerProvider.get() as SessionManager
        (session.state as MutableStateFlow<Any?>).value =
            SessionState.`copy$default`(session.state.value as SessionState, false, UserData(id = user), false, null, 13)
        (session.authTokenState as MutableStateFlow<Any?>).value = AuthToken(user, user)
        val (nav, _) = openFromTheGrid(user)
        FriendsScreens.waitFor("the pager's list") { (nav.childFragmentManager.primaryNavigationFragment as? LocalVideoViewFragment)?.pendingVideos?.size == 2 }
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment
        val video = pager.pendingVideos[0] as VideoItem

        // The page's options click (UiLambda kind 22) opens the sheet as the feed's does.
        DebouncedClickListener.lastClickTime = 0
        page(pager).avatarImage.performClick()
        FriendsScreens.waitFor("the options sheet") { nav.childFragmentManager.fragments.any { it is VideoOptionsFragment && it.view != null } }
        (nav.childFragmentManager.fragments.filterIsInstance<VideoOptionsFragment>().single().getBinding() as ThreeTextLayout).third.performClick()
        FriendsScreens.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        FriendsScreens.waitFor("the video off the list") { pager.pendingVideos.size == 1 }
        assertEquals(listOf("v1$user"), pager.pendingVideos.map { (it as VideoItem).id })
        assertEquals(video, pager.videosViewModel.selectedVideo)
        assertTrue(StandInServer.current().requests.any { it.method == "GET" && it.path.endsWith("videos/${video.id}") })
        assertEquals(1, (pager.binding as ToolbarPagerBinding).pager.adapter!!.itemCount)
    }

    /**
     * The page's like (UiLambda kind 22 → VideoLikeCollector → LikeVideoAdapter → POST videos/like) moves the count at
     * once and is stored by the backend.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aLikeFromThePageReachesTheBackend() {
        val user = "dan" + System.nanoTime()
        FriendsScreens.signIn(user)
        val session = (ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent).sessionManagerProvider.get() as SessionManager
        (session.authTokenState as MutableStateFlow<Any?>).value = AuthToken(user, user)
        val (nav, _) = openFromTheGrid(user)
        FriendsScreens.waitFor("the pager's list") { (nav.childFragmentManager.primaryNavigationFragment as? LocalVideoViewFragment)?.pendingVideos?.size == 2 }
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment

        page(pager).iconImage.performClick()

        assertEquals("1", page(pager).timeText.text.toString())
        FriendsScreens.waitFor("the like stored") {
            "$user>v2$user" in (StandInServer.current().store["videos.likes"] as Set<String>? ?: emptySet())
        }
    }

    /**
     * The follow button of a page that held the user's own video (hidden there) is shown again once the page holds
     * another user's video, as a recycled page of the pager does.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPageReboundToAnotherUsersVideoShowsFollowAgain() {
        val user = "dan" + System.nanoTime()
        FriendsScreens.signIn(user)
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val session = (app.componentProvider.get() as AppComponent).sessionManagerProvider.get() as SessionManager
        (session.state as MutableStateFlow<Any?>).value =
            SessionState.`copy$default`(session.state.value as SessionState, false, UserData(id = user), false, null, 13)
        val (nav, _) = openFromTheGrid(user)
        FriendsScreens.waitFor("the pager's list") { (nav.childFragmentManager.primaryNavigationFragment as? LocalVideoViewFragment)?.pendingVideos?.size == 2 }
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment
        val follow = page(pager).actionButton
        assertEquals(View.GONE, follow.visibility)

        val pages = (pager.binding as ToolbarPagerBinding).pager.getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(0) as app.comments.ui.VideoFeedHolder).bind(0, VideoItem(id = "v3$user", type = 0, userId = "eve$user"))

        assertEquals(View.VISIBLE, follow.visibility)
    }

    /** The pager's first page, bound. */
    private fun page(pager: LocalVideoViewFragment): VideoItemBinding {
        val pages = (pager.binding as ToolbarPagerBinding).pager.getChildAt(0) as RecyclerView
        FriendsScreens.waitFor("the first page") { pages.findViewHolderForAdapterPosition(0) != null }
        return VideoItemBinding.bind(pages.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The profile of user with two videos, opened on its grid, and the later video's thumbnail clicked. */
    private fun openFromTheGrid(user: String): Pair<NavHostFragment, VideoItem> {
        val videos = VideoRoutes.videos(StandInServer.current())
        for ((id, at) in listOf("v1$user" to "100", "v2$user" to "200")) {
            videos[id] = mutableMapOf<String, Any>("id" to id, "userId" to user, "thumbnail" to "t$id", "title" to id, "createdAt" to at, "type" to 0)
        }
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.profileFragment) },
            ProfileFragmentArgs(user).toBundle())
        FriendsScreens.waitFor("the profile screen") { (nav.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as ProfileFragment
        FriendsScreens.waitFor("the videos tab") {
            screen.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().any { it.tabType == 1 && it.view != null }
        }
        val tab = screen.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().first { it.tabType == 1 }
        val grid = (tab.binding as RecyclerListBinding).recyclerView
        FriendsScreens.waitFor("the videos grid") { (grid.adapter?.itemCount ?: 0) == 2 }
        // The profile keeps the page it loaded in the app's database (ProfileListSync), where the pager reads it.
        FriendsScreens.waitFor("the cached videos") { runBlocking { screen.viewModel.profileVideoRepository.getUserVideos(user).first().size == 2 } }
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 600)

        // The later of the two (the database keeps the page's order, v1 then v2).
        val position = (grid.adapter as TabsViewAdapter).items.indexOfFirst { (it as VideoItem).id == "v2$user" }
        val clicked = (grid.adapter as TabsViewAdapter).items[position] as VideoItem
        ((grid.findViewHolderForAdapterPosition(position) as CommentViewHolder).binding as ImageOnlyBinding).imageView.performClick()
        return nav to clicked
    }

    /** A video of the search screen's Top results opens in the same pager, from the search-video cache (SEARCH). */
    @Test
    fun aSearchResultVideoOpensInThePagerFirst() {
        for ((id, at) in listOf("k1" to "001", "k2" to "002")) {
            VideoRoutes.videos(StandInServer.current())[id] = mutableMapOf<String, Any>("id" to id, "userId" to "amy", "thumbnail" to "$id.jpg",
                "videoUrl" to "$id.mp4", "createdAt" to at, "privacyLevel" to "PUBLIC_TO_EVERYONE", "type" to 0, "title" to "kite $id")
        }
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friendsHomeFragment) },
            FriendsHomeArgs("Ivy", "ivy", 0).toBundle())
        FriendsScreens.waitFor("the friends screen") { (nav.childFragmentManager.primaryNavigationFragment as? FriendsHomeFragment)?.view != null }
        MainTabsBinding.bind(nav.childFragmentManager.primaryNavigationFragment!!.requireView()).secondIcon.performClick()
        FriendsScreens.waitFor("the search screen") { (nav.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as SearchFragment
        val binding = SearchTabsLayout.bind(screen.requireView())
        FriendsScreens.waitFor("the top tab") { screen.childFragmentManager.fragments.any { it is TopResultsFragment && it.view != null } }
        val top = screen.childFragmentManager.fragments.filterIsInstance<TopResultsFragment>().first()
        binding.searchView.searchInput.setText("kite")
        binding.searchView.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FriendsScreens.waitFor("the results") { (top.epoxyController.currentData as List<*>?)?.count { it is VideoItem } == 2 }
        // The results page is kept in the search-video cache (RemoveFromSearchHistory), where the pager reads it.
        FriendsScreens.waitFor("the cached results") { runBlocking { ViewModelProvider(screen)[SearchResultsViewModel::class.java].dataSource.getSearchVideos().first().count { it.id == "k1" || it.id == "k2" } == 2 } }
        val list = top.binding.list
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1200)
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.badgeImage) != null }
        val clicked = (top.epoxyController.currentData as List<*>)[list.getChildAdapterPosition(card)] as VideoItem

        PhotoTitleCardBinding.bind(card).badgeImage.performClick()

        // As from the profile: the pager loads the list.
        FriendsScreens.waitFor("the pager's list") { (nav.childFragmentManager.primaryNavigationFragment as? LocalVideoViewFragment)?.pendingVideos?.size ?: 0 >= 2 }
        val pager = nav.childFragmentManager.primaryNavigationFragment as LocalVideoViewFragment
        assertEquals(VideoStatus.SEARCH.value, pager.videoArgs.videosType)
        assertEquals(clicked.id, (pager.pendingVideos.first() as VideoItem).id)
        assertTrue(pager.pendingVideos.map { (it as VideoItem).id }.containsAll(listOf("k1", "k2")))
    }
}
