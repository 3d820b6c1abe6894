package com.app.ellatro.features.profile

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.api.ProfileApi
import app.auth2.ProfileUpdateCall
import app.auth2.ProfileUpdateParams
import app.config.GradleUtil
import app.net.converters.PlainConverterFactory
import auth.result.ApiResultSuccess
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import config.ApiConstants
import config.EnvironmentConfig
import host.HostActivity
import com.app.ellatro.EllaTroApp
import androidx.navigation.fragment.NavHostFragment
import app.friends.FriendsScreens
import app.profile2.ProfileFragmentArgs
import app.ui.binding.TabPagerBinding
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment
import app.ui.binding.RecyclerListBinding
import android.view.View
import kotlinx.coroutines.runBlocking
import network.ServiceHolder
import okhttp3.OkHttpClient
import app.auth.CameraUtils
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.di.viewmodel.AppComponent
import auth.AuthTokenEntity
import token.AuthTokenDao
import user.UserDao
import user.UserEntity
import server.StandInServer
import server.routes.AuthRoutes
import server.routes.VideoRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import request.RequestHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * E1 view a profile, from the profile destination of nav_main: ProfileFragment gets its view model out of the DI
 * graph (factory case 32);
 * loadProfile runs LoadUserProfile (UserProfileLambda → UserProfileApi) against the stand-in backend and
 * ProfileFetchAction puts the user into the profile state, which ProfileStateCollector shows in the header;
 * loadVideos (LoadProfileVideos → ProfileVideoFetchAdapter → VideoApiService) fills the uploaded-videos list.
 */
// A phone's screen (the default one is too short for the profile's header and a row of its grid).
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
@RunWith(ProgramTestRunner::class)
class ProfileViewTest {
    /** Another user's profile as the backend holds it: ann's own update through ProfileUpdateCall. */
    private fun storeBio(user: String, bio: String) = runBlocking {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(PlainConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ProfileApi::class.java)
        ProfileUpdateCall(ServiceHolder(0, 0).apply { profileService = api }, ApiConstants(), RequestHelper())
            .m(ProfileUpdateParams(bio, "Ann Lee", null, null, null, 0))
    }

    /** Opens the profile destination of nav_main for user (empty: the signed-in user's own). */
    private fun openProfile(user: String): Pair<NavHostFragment, ProfileFragment> {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.profileFragment) },
            ProfileFragmentArgs(user).toBundle())
        FriendsScreens.waitFor("the profile screen") { (nav.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view != null }
        return nav to nav.childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    /** The profile pager's page for tabType, once the pager has made it. */
    private fun videosTab(screen: ProfileFragment, tabType: Int) =
        screen.childFragmentManager.fragments.filterIsInstance<ProfileVideosFragment>().firstOrNull { it.tabType == tabType && it.view != null }

    @Test
    fun anotherUsersProfileOpensFromNavMainAndItsFollowersOpenFromIt() {
        val user = "ann" + System.nanoTime()
        storeBio(user, "likes hiking")
        val videos = VideoRoutes.videos(StandInServer.current())
        for ((id, at) in listOf("v1$user" to "100", "v2$user" to "200")) {
            videos[id] = mutableMapOf<String, Any>("id" to id, "userId" to user, "thumbnail" to "t$id", "title" to id, "createdAt" to at, "type" to 0)
        }
        videos["b1$user"] = mutableMapOf<String, Any>("id" to "b1$user", "userId" to "bob", "thumbnail" to "tb", "title" to "b", "createdAt" to "150", "type" to 0)
        VideoRoutes.likes(StandInServer.current()).add("$user>b1$user")
        val (nav, screen) = openProfile(user)
        val viewModel = screen.viewModel

        FriendsScreens.waitFor("the profile") { viewModel.errorState.value is ApiResultSuccess<*> && viewModel.profileState.value.user.id == user }
        val header = screen.binding as TabPagerBinding
        FriendsScreens.waitFor("the header") { header.captionText.text.toString() == "Ann Lee" }
        assertEquals("@$user", header.textTwo.text.toString())
        assertEquals("likes hiking", header.textOne.text.toString())
        assertEquals("0", header.titleText.text.toString())
        // The header's views each show apart (none over another), and the pager below them has room for the grid.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val shown = listOf(header.shapeImage, header.captionText, header.textTwo, header.subtitleText, header.titleText,
            header.actionButton, header.textOne, header.textThree, header.tabLayout, header.pager)
        fun rect(v: View) = android.graphics.Rect(v.left, v.top, v.right, v.bottom)
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) assertFalse("${a.id} over ${b.id}", android.graphics.Rect.intersects(rect(a), rect(b)))
        assertTrue(header.pager.height > 250)

        // The pager (ProfileFlowCollector → ProfileTabsSetup → ProfileTabsAdapter) opens the videos tab, whose
        // ProfileVideosFragment loads the uploaded videos (loadVideos → LoadVideosPageAction) into its own view model
        // and shows them in its grid (ProfileVideosStateLauncher → LoadUploadedVideosGrid → TabsViewAdapter).
        assertEquals(2, header.tabLayout.tabCount)
        FriendsScreens.waitFor("the videos tab") { videosTab(screen, 1) != null }
        val tab = videosTab(screen, 1)!!
        FriendsScreens.waitFor("the uploaded videos") { tab.viewModel.videosState.value.uploadedVideos.isNotEmpty() }
        // LoadVideosPageAction orders the page by createdAt, oldest first.
        assertEquals(listOf("v1$user", "v2$user"), tab.viewModel.videosState.value.uploadedVideos.map { (it as com.ellatro.core.data.video.model.VideoItem).id })
        val grid = (tab.binding as RecyclerListBinding).recyclerView
        FriendsScreens.waitFor("the videos grid") { (grid.adapter?.itemCount ?: 0) == 2 }
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 600)
        assertEquals(2, grid.childCount)

        // The liked tab (tab 3: loadLikedVideos → ReloadProfileVideos → VideoService.fetchLikedVideos) shows the
        // videos the user liked.
        header.pager.currentItem = 1
        FriendsScreens.waitFor("the liked tab") { videosTab(screen, 3) != null }
        val likedTab = videosTab(screen, 3)!!
        FriendsScreens.waitFor("the liked videos") { likedTab.viewModel.videosState.value.likedVideos.isNotEmpty() }
        assertEquals(listOf("b1$user"), likedTab.viewModel.videosState.value.likedVideos.map { (it as com.ellatro.core.data.video.model.VideoItem).id })
        val likedGrid = (likedTab.binding as RecyclerListBinding).recyclerView
        FriendsScreens.waitFor("the liked grid") { (likedGrid.adapter?.itemCount ?: 0) == 1 }

        header.followersLayout.performClick()
        assertEquals(R.id.friendsHomeFragment, nav.navController.currentDestination!!.id)
        // F1: the friends screen is for the shown user.
        assertEquals(user, nav.navController.currentBackStackEntry!!.arguments!!.getString("userId"))
    }

    /** The likes count (action_view_likes) opens the shown user's liked videos as a screen of their own. */
    @Test
    fun theLikesCountOpensTheUsersLikedVideos() {
        val user = "dee" + System.nanoTime()
        VideoRoutes.videos(StandInServer.current())["l$user"] = mutableMapOf<String, Any>("id" to "l$user", "userId" to "bob", "thumbnail" to "t", "title" to "l", "createdAt" to "1", "type" to 0)
        VideoRoutes.likes(StandInServer.current()).add("$user>l$user")
        val (nav, screen) = openProfile(user)
        (screen.binding as TabPagerBinding).likesLayout.performClick()

        FriendsScreens.waitFor("the liked videos screen") { (nav.childFragmentManager.primaryNavigationFragment as? ProfileVideosFragment)?.view != null }
        val liked = nav.childFragmentManager.primaryNavigationFragment as ProfileVideosFragment
        assertEquals(R.id.likedVideosFragment, nav.navController.currentDestination!!.id)
        FriendsScreens.waitFor("the liked videos") { liked.viewModel.videosState.value.likedVideos.isNotEmpty() }
        assertEquals(listOf("l$user"), liked.viewModel.videosState.value.likedVideos.map { (it as com.ellatro.core.data.video.model.VideoItem).id })
    }

    /** Each list pages on from its own page's token: a second page of the uploaded videos and of the liked ones. */
    @Test
    fun uploadedAndLikedVideosEachPageOnFromTheirOwnToken() {
        val user = "cat" + System.nanoTime()
        val server = StandInServer.current()
        val videos = VideoRoutes.videos(server)
        for (i in 10..20) videos["u$i$user"] = mutableMapOf<String, Any>("id" to "u$i$user", "userId" to user, "thumbnail" to "t", "title" to "u", "createdAt" to "$i", "type" to 0)
        for (i in 10..19) {
            videos["l$i$user"] = mutableMapOf<String, Any>("id" to "l$i$user", "userId" to "bob", "thumbnail" to "t", "title" to "l", "createdAt" to "$i", "type" to 0)
            VideoRoutes.likes(server).add("$user>l$i$user")
        }
        val (_, screen) = openProfile(user)
        val viewModel = screen.viewModel
        val state = viewModel.videosState
        viewModel.loadVideos(user)
        FriendsScreens.waitFor("the first uploaded page") { state.value.uploadedVideos.size == 9 }
        viewModel.loadLikedVideos(user)
        FriendsScreens.waitFor("the first liked page") { state.value.likedVideos.size == 9 }

        viewModel.loadVideos(user, true)
        FriendsScreens.waitFor("the second uploaded page") { state.value.uploadedVideos.size == 11 }
        viewModel.loadLikedVideos(user, true)
        FriendsScreens.waitFor("the second liked page") { state.value.likedVideos.size == 10 }
        assertEquals((10..20).map { "u$it$user" }, state.value.uploadedVideos.map { (it as com.ellatro.core.data.video.model.VideoItem).id })
        // The last pages carry no token, so neither list asks again.
        assertNull(viewModel.videosNextPageToken)
        assertNull(viewModel.likedVideosNextPageToken)
    }

    /** B8 logout from the profile screen (ProfileFragment.refreshData runs logout): the release call, then the session drops its token. */
    @Test
    fun logoutReleasesAndEndsTheSession() {
        val (_, screen) = openProfile("")
        val session = screen.viewModel.getSessionManager()
        val server = StandInServer.current()
        val token = "tok" + System.nanoTime()
        AuthRoutes.tokens(server)[token] = "ann"
        app.friends.FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData().copy(id = "ann"), AuthToken("refresh", token)))
        repeat(400) {
            if (session.hasAuthToken()) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(session.hasAuthToken())
        // What sign-in kept in the app's database (the graph's DAOs over Room).
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val tokens = graph.authTokenDaoProvider.get() as AuthTokenDao
        val users = graph.userDaoProvider.get() as UserDao
        runBlocking {
            tokens.insert(AuthTokenEntity("ann", "refresh", token))
            users.insert(UserEntity("ann", "ann", null, null, null, null, null, null, null, null, null, null, 0, 0))
        }

        screen.refreshData()

        FriendsScreens.waitFor("the session ended") { !session.hasAuthToken() }
        // The release call reached the backend and succeeded (ResultDispatchAction ended the session on its success).
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("auth/logout") })
        // UserDataCleaner emptied the user's tables.
        runBlocking {
            assertNull(tokens.getAuthToken("ann"))
            assertNull(users.getUserEntity("ann"))
        }
    }

    /**
     * The profile view model's bio update (updateBio; no screen of the first commit calls it): the bio shows in the
     * profile state at once, a second call while the first is in flight is dropped, and the backend keeps the bio.
     */
    @Test
    fun aBioUpdateShowsAtOnceAndIsKeptByTheBackend() {
        FriendsScreens.signIn("ann")
        val (_, screen) = openProfile("ann")
        val model = screen.viewModel
        model.updateBio("paints murals")
        assertEquals("paints murals", model.profileState.value.user.bio)
        model.updateBio("dropped")
        FriendsScreens.waitFor("the update answered") { model.eventLiveData.value is ApiResultSuccess<*> }
        assertEquals(1, StandInServer.current().requests.count { it.path.endsWith("user/profile/update") })
        assertEquals("paints murals", storedBio("ann"))
    }

    private fun storedBio(user: String): String? {
        @Suppress("UNCHECKED_CAST")
        val users = StandInServer.current().store["users"] as Map<String, Map<String, Any?>>?
        return users?.get(user)?.get("bio") as String?
    }
}
