/*
 * Signs a fresh user in, stores two drafts for that user and one for someone else, then opens the
 * profile screen through the main nav graph in a host activity. The test sizes and lays out the
 * screen so its pager creates the drafts page, then compares that page's view model draft list
 * against the expected entries. It next lays out the grid and clicks its second cell. The click
 * must fail with the video SDK's initialisation error, yet still leave a preview fragment whose
 * arguments carry that cell's draft.
 */
package app.profile3

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import app.profile2.ProfileFragmentArgs
import app.ui.binding.TabPagerBinding
import app.video.data.LocalDraftDao
import app.video.data.VideoDraftEntity
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.videopost.model.DraftVideoData
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import app.ui.binding.ImageOnlyBinding
import app.ui.binding.RecyclerListBinding
import app.creator.ui.PostPreviewFragmentArgs
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import queue.EventQueue

/**
 * I3's list from one's own profile (nav_main's profileFragment): with drafts kept (draft_videos rows as
 * PayloadHolder.saveDraft writes them), the drafts tab (tab 0) comes first, and its page loads them (loadDrafts →
 * DeduplicateDraftVideos → PayloadHolder.loadDrafts → VideosListUpdater) into its view model's draft list, each draft
 * with its sound; another user's drafts are not among them. The tab's grid (TabsViewAdapter) shows them, and a draft's
 * cell opens it in the post preview, which stops at the video SDK's licence (as PostPreviewDraftTest shows).
 */
@RunWith(ProgramTestRunner::class)
class ProfileDraftsTest {

    @Test
    fun ownProfileListsTheKeptDrafts() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        // The time suffix gives each run its own user id, so drafts stored under an id from
        // another run never match the expected list.
        val user = "ann" + System.nanoTime()
        val session = graph.sessionManagerProvider.get() as SessionManager
        // Both session flows are set before the host activity is built, so the screen opens with
        // this user signed in.
        session.authTokenState.value = AuthToken("", user)
        session.state.value = SessionState(false, UserData(id = user), true, EventQueue(ArrayList<Any>()))
        val drafts = graph.localDraftDaoProvider.get() as LocalDraftDao
        // Room refuses the main thread.
        thread {
            // This draft's sound fields become an AudioStream("Rain", "Storm", "/sounds/rain.mp3")
            // in the expected list, while the next draft's empty sound fields give a null sound.
            drafts.insertDraft(VideoDraftEntity("v1", user, "/drafts/v1.mp4", "/drafts/v1.png", "Morning run", "Rain", "Storm", "/sounds/rain.mp3", ""))
            drafts.insertDraft(VideoDraftEntity("v2", user, "/drafts/v2.mp4", "", "Evening", "", "", "", ""))
            // This draft belongs to another user, so the expected list of two leaves it out.
            drafts.insertDraft(VideoDraftEntity("b1", "bob", "/drafts/b1.mp4", "", "Bob's", "", "", "", ""))
        }.join()

        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The graph starts at profileFragment rather than nav_main's usual start, so the profile
        // screen is the first destination shown.
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.profileFragment) },
            ProfileFragmentArgs("").toBundle())
        FriendsScreens.waitFor("the profile screen") { (nav.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as ProfileFragment

        // The pager keeps its first page (of three) only once it has a size.
        FriendsScreens.waitFor("the tabs") { (screen.binding as TabPagerBinding).tabLayout.tabCount == 3 }
        val pager = (screen.binding as TabPagerBinding).pager
        pager.layoutParams = pager.layoutParams.apply { width = 600; height = 1000 }
        // The root is measured and laid out by hand at the pager's 600 width, so the size set just
        // above takes effect.
        screen.requireView().measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        screen.requireView().layout(0, 0, 600, 1600)
        FriendsScreens.waitFor("the drafts tab") {
            screen.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().any { it.tabType == 0 && it.view != null }
        }
        val tab = screen.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().first { it.tabType == 0 }
        // The wait ends as soon as any draft arrives, and the full comparison below then checks
        // both content and order: v1 first, v2 second.
        FriendsScreens.waitFor("the drafts") { tab.viewModel.videosState.value.draftVideos.isNotEmpty() }
        assertEquals(listOf(
            DraftVideoData("v1", "/drafts/v1.mp4", "/drafts/v1.png", "Morning run", AudioStream(title = "Rain", subTitle = "Storm", url = "/sounds/rain.mp3")),
            DraftVideoData("v2", "/drafts/v2.mp4", "", "Evening", null)), tab.viewModel.videosState.value.draftVideos)

        val grid = (tab.binding as RecyclerListBinding).recyclerView
        FriendsScreens.waitFor("the drafts grid") { (grid.adapter?.itemCount ?: 0) == 2 }
        // The grid gets a fixed 600 by 600 box, so its layout creates a child view for each cell;
        // the count of 2 below confirms it.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 600)
        assertEquals(2, grid.childCount)
        val refusal = assertThrows(IllegalStateException::class.java) {
            // Child 1 is the second cell, the v2 draft, which matches the path checked at the end.
            // The wait's condition is never true, so the block can only end by throwing, and
            // assertThrows requires that throw to be an IllegalStateException.
            ImageOnlyBinding.bind(grid.getChildAt(1)).imageView.performClick()
            FriendsScreens.waitFor("the preview") { false }
        }
        assertEquals("You must call `initialize` before an instance creation", refusal.message)
        // Even though the preview failed, exactly one preview fragment must have been added, and
        // its arguments still carry the clicked draft.
        val preview = nav.childFragmentManager.fragments.filterIsInstance<PostPreviewFragment>().single()
        assertEquals("/drafts/v2.mp4", PostPreviewFragmentArgs.fromBundle(preview.requireArguments()).draftedVideo!!.videoFilePath)
    }
}
