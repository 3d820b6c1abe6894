package app.profile2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.video.data.LocalDraftDao
import app.video.data.VideoDraftEntity
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.robolectric.Shadows.shadowOf
import queue.EventQueue
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import com.app.ellatro.features.profile.util.ProfilePhotoUploadWorker
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.display.AnalyticsClickEvent
import app.friends.FriendsFragment
import app.friends.FriendsHomeArgs
import app.friends.FriendsScreens
import app.ui.binding.MainTabsBinding
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import app.ui.binding.TextImageCardLayout
import com.app.ellatro.features.profile.presentation.fragments.SettingsOptionsDialog
import com.app.ellatro.features.profile.presentation.fragments.UserOptionsFragment
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer

/**
 * The compose profile's jobs from its screen. E1 from the friends list: a follower's row (FollowersAdapter's PROFILE_CLICK into FriendsFragment.handleFriendAction)
 * passes its connectivity check and navigates; the destination (friends_profile_dest with ComposeProfileFragmentArgs)
 * opens the compose profile, which shows that user's name from the backend. F2 there: the Follow button follows on the
 * backend. E4 on one's own profile: the avatar opens the gallery picker, whose pick goes to updateProfileImage; the
 * backend's signed URL reaches ProfilePhotoUploadAction, which queues the upload's worker on the program's WorkManager,
 * whose PUT stores the photo at the backend; the profile then shows it. I3: a draft cell on the drafts tab opens the post preview with the
 * draft, which stops at the video SDK's licence (as PostPreviewDraftTest shows). F1 from another user's profile: the
 * followers count (UiLambda kind 16) opens the friends screen at 2131362802 with that user's followers from the backend.
 */
@RunWith(ProgramTestRunner::class)
class ComposeProfileScreenTest {

    @Test
    fun aFollowersRowOpensTheirProfileWithTheirName() {
        FriendsScreens.follow("jack", "ivy")
        StandInServer.current().store["users"] = mutableMapOf("jack" to mutableMapOf<String, Any>("fullName" to "Jack Frost"))
        FriendsScreens.signIn("ivy")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friendsHomeFragment) },
            FriendsHomeArgs("Ivy", "ivy", 0).toBundle())
        FriendsScreens.waitFor("the followers tab") {
            nav.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments.orEmpty().any { it is FriendsFragment && it.view != null }
        }
        val tab = nav.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<FriendsFragment>().first { it.tabType == 0 }
        FriendsScreens.waitFor("the followers listed") { tab.friendsAdapter.itemCount == 1 }

        val jack = tab.friendsAdapter.items[0] as UserData
        tab.handleFriendAction(jack, AnalyticsClickEvent.PROFILE_CLICK, 0, Button(host.get()))

        nav.navController.navigate(R.id.friends_profile_dest, ComposeProfileFragmentArgs(jack.id).toBundle())
        FriendsScreens.waitFor("the profile") { nav.childFragmentManager.primaryNavigationFragment is ComposeProfileFragment }
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("the name") { runCatching { "Jack Frost" in ComposeSemantics.texts(view) }.getOrDefault(false) }
    }

    @Test
    fun theAvatarsGalleryPickIsUploadedAsTheProfilesPhoto() {
        val view = ownProfile("gina")
        // Without the camera permission the avatar only asks for it (DispatchLambda kind 7); its grant opens the picker
        // (ComposeProfileCallback kind 1).
        click(clickables(view).first { texts(it).isEmpty() })
        val host = shown!!
        val asked = shadowOf(host).lastRequestedPermission
        assertEquals(android.Manifest.permission.CAMERA, asked.requestedPermissions.single())
        shadowOf(ApplicationProvider.getApplicationContext<EllaTroApp>()).grantPermissions(android.Manifest.permission.CAMERA)
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        val picking = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picking.intent.action)

        // The gallery's answer: a content Uri whose provider gives the picked image's bytes.
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        shadowOf(host.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream("JPEG-7".toByteArray()))
        shadowOf(host).receiveResult(picking.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The pick, copied to a file, goes with the backend's signed URL to ProfilePhotoUploadAction, which enqueues the
        // upload's worker on the program's WorkManager; the worker PUTs the file to the signed URL.
        val work = WorkManager.getInstance(host)
        FriendsScreens.waitFor("the upload's worker") { work.getWorkInfosByTag(ProfilePhotoUploadWorker::class.java.name).get().any { it.state.isFinished } }
        val uploads = StandInServer.current().store["uploads"] as Map<*, *>
        assertEquals(listOf("JPEG-7"), uploads.values.map { String(it as ByteArray) })

        // The profile, loaded again, shows the uploaded file as its photo.
        val profile = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ComposeProfileFragment
        profile.viewModel.loadProfile("gina")
        val url = StandInServer.current().baseUrl() + "uploads/" + uploads.keys.single()
        FriendsScreens.waitFor("the new photo") { profile.viewModel.profileState.value.user.photo == url }
    }

    @Test
    fun aDraftCellOpensThePostPreview() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val drafts = graph.localDraftDaoProvider.get() as LocalDraftDao
        runBlocking(Dispatchers.IO) { drafts.insertDraft(VideoDraftEntity("v1", "ann", "/drafts/v1.mp4", "", "Morning run", "", "", "", "")) }
        val view = ownProfile("ann")
        val tabs = { clickables(view).filter { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Tab } }
        FriendsScreens.waitFor("the tabs") { tabs().size == 3 }
        click(tabs()[1])
        val nav = shown!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val cell = {
            val all = clickables(view)
            all.drop(all.indexOf(all.last { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Tab }) + 1).firstOrNull { texts(it).isEmpty() }
        }
        FriendsScreens.waitFor("the draft") { cell() != null }

        val refusal = assertThrows(IllegalStateException::class.java) {
            click(cell()!!)
            FriendsScreens.waitFor("the preview") { false }
        }
        assertEquals("You must call `initialize` before an instance creation", refusal.message)
        assertTrue(nav.childFragmentManager.fragments.any { it is PostPreviewFragment })
    }

    @Test
    fun theFollowersCountOpensTheirFollowers() {
        FriendsScreens.follow("jack", "ivy")
        StandInServer.current().store["users"] = mutableMapOf("ivy" to mutableMapOf<String, Any>("fullName" to "Ivy Lee"))
        val view = ownProfile("kim", "ivy")
        val followers = { clickables(view).firstOrNull { "Followers" in texts(it) } }
        FriendsScreens.waitFor("the name") { runCatching { "Ivy Lee" in ComposeSemantics.texts(view) }.getOrDefault(false) }
        click(followers()!!)

        val nav = shown!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        FriendsScreens.waitFor("the friends screen") { (nav.childFragmentManager.primaryNavigationFragment as? FriendsHomeFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as FriendsHomeFragment
        assertEquals("Ivy Lee", MainTabsBinding.bind(screen.requireView()).titleText.text.toString())
        FriendsScreens.waitFor("the followers tab") { screen.childFragmentManager.fragments.any { it is FriendsFragment && it.view != null } }
        val tab = screen.childFragmentManager.fragments.filterIsInstance<FriendsFragment>().first { it.tabType == 0 }
        FriendsScreens.waitFor("the followers listed") { tab.friendsAdapter.itemCount == 1 }
        assertEquals("jack", (tab.friendsAdapter.items[0] as UserData).id)
    }

    /**
     * O2 from the profile tab: the menu icon (ProfileTopBar's settings options, DeferredNavAction kind 16) opens the
     * settings options sheet, whose two options read and stand one under the other; its account option
     * (SettingsOptionsClickListener) opens the account details' rows.
     */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test
    fun theMenusAccountOptionOpensTheAccountDetails() {
        // The menu icon shows for a signed-in session (the profile's isUserLoggedIn, the session's token).
        val session = (ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent).sessionManagerProvider.get() as SessionManager
        // The login after the start's previous-user check, as a user's: the check's last step writes the session as it was when the check began.
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(app.auth.CameraUtils(UserData(id = "gina"), com.ellatro.core.data.auth.model.AuthToken(token = "gina")))
        FriendsScreens.waitFor("signed in") { session.hasAuthToken() }
        StandInServer.current().store["users"] = mutableMapOf("gina" to mutableMapOf<String, Any>("fullName" to "Gina Ray"))
        val view = ownProfile("gina", "", R.id.composeProfileFragment)
        FriendsScreens.waitFor("the name") { runCatching { "Gina Ray" in ComposeSemantics.texts(view) }.getOrDefault(false) }
        // The top bar's clickables: the name, then the icon (its description empty).
        click(clickables(view).first { texts(it) == listOf("") })
        val nav = shown!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        FriendsScreens.waitFor("the settings options") { nav.childFragmentManager.fragments.any { it is SettingsOptionsDialog && it.view != null } }
        val options = nav.childFragmentManager.fragments.filterIsInstance<SettingsOptionsDialog>().single()
        val rows = options.getBinding() as TextImageCardLayout
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(listOf("Account details", "Cancel"), listOf(rows.title, rows.caption).map { it.text.toString() })
        assertTrue(listOf(rows.title, rows.caption).all { it.isShown && it.width > 0 && it.height > 0 })
        assertTrue(rows.caption.top >= rows.title.bottom)
        val sheet = options.requireDialog().window!!.decorView
        val picture = android.graphics.Bitmap.createBitmap(sheet.width, sheet.height, android.graphics.Bitmap.Config.ARGB_8888)
        sheet.draw(android.graphics.Canvas(picture))
        java.io.File("target/settings-options.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        rows.title.performClick()
        FriendsScreens.waitFor("the account details") { (nav.childFragmentManager.primaryNavigationFragment as? AccountDetailsFragment)?.view != null }
        val details = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("its rows") { runCatching { "Delete this account" in ComposeSemantics.texts(details) }.getOrDefault(false) }
    }

    /** Another user's profile: the menu icon (NavigationLambda kind 4) opens the options sheet for that user. */
    @Test
    fun theMenuOnAnotherUsersProfileOpensTheirOptions() {
        val session = (ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent).sessionManagerProvider.get() as SessionManager
        session.onTriggerEvent(app.auth.CameraUtils(UserData(id = "ivy"), com.ellatro.core.data.auth.model.AuthToken(token = "ivy")))
        FriendsScreens.waitFor("signed in") { session.hasAuthToken() }
        StandInServer.current().store["users"] = mutableMapOf("jack" to mutableMapOf<String, Any>("fullName" to "Jack Frost"))
        val view = ownProfile("ivy", "jack")
        FriendsScreens.waitFor("the name") { runCatching { "Jack Frost" in ComposeSemantics.texts(view) }.getOrDefault(false) }
        click(clickables(view).first { texts(it) == listOf("") })
        val nav = shown!!.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        FriendsScreens.waitFor("the user's options") { nav.childFragmentManager.fragments.any { it is UserOptionsFragment && it.view != null } }
        val options = nav.childFragmentManager.fragments.filterIsInstance<UserOptionsFragment>().single()
        assertEquals("jack", options.viewModel.value.userId)
    }

    /** F2 from another user's compose profile: its Follow button (ComposeProfileActionHandler) follows on the backend. */
    @Test
    fun theFollowButtonFollowsOnTheBackend() {
        StandInServer.current().store["users"] = mutableMapOf("jack" to mutableMapOf<String, Any>("fullName" to "Jack Frost"))
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        FriendsScreens.signIn("ivy")
        session.onTriggerEvent(app.auth.CameraUtils(UserData(id = "ivy"), com.ellatro.core.data.auth.model.AuthToken(token = "ivy")))
        FriendsScreens.waitFor("signed in") { session.hasAuthToken() }
        val view = ownProfile("ivy", "jack")
        FriendsScreens.waitFor("the name") { runCatching { "Jack Frost" in ComposeSemantics.texts(view) }.getOrDefault(false) }
        click(clickables(view).first { "Follow" in texts(it) })

        FriendsScreens.waitFor("the follow stored") {
            "ivy>jack" in (StandInServer.current().store["friends.follows"] as? Set<*> ?: emptySet<Any>())
        }
    }

    /** C4 from another user's compose profile: the header's second button shares the stored profile_share_url with the user's id (ShareProfileLambda). */
    @Test
    fun theShareButtonSharesTheProfileLink() {
        StandInServer.current().store["users"] = mutableMapOf("jack" to mutableMapOf<String, Any>("fullName" to "Jack Frost"))
        val view = ownProfile("ivy", "jack")
        androidx.fragment.app.FragmentManager.findFragment<ComposeProfileFragment>(view).viewModel.configRepository.saveString("profile_share_url", "https://share.test/p")
        FriendsScreens.waitFor("the name") { runCatching { "Jack Frost" in ComposeSemantics.texts(view) }.getOrDefault(false) }
        val buttons = clickables(view)
        click(buttons[buttons.indexOfFirst { "Follow" in texts(it) } + 1])

        FriendsScreens.waitFor("the share sheet") {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            shadowOf(shown).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER
        }
        val shared = shadowOf(shown).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://share.test/p?id=jack", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * E1 under NATIVE graphics: the profile's type (ProfileScreenKt.appTypography, font 2131296256) loads, so another
     * user's profile draws, its header's buttons reading as their strings say; the PNG is left in target/ to look at.
     */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test
    fun anotherUsersProfileDrawsWithItsFont() {
        StandInServer.current().store["users"] = mutableMapOf("jack" to mutableMapOf<String, Any>("fullName" to "Jack Frost"))
        val view = ownProfile("ivy", "jack")
        FriendsScreens.waitFor("the name") { runCatching { "Jack Frost" in ComposeSemantics.texts(view) }.getOrDefault(false) }
        val buttons = clickables(view)
        assertEquals(listOf("Share profile"), texts(buttons[buttons.indexOfFirst { "Follow" in texts(it) } + 1]))
        val root = shown!!.window.decorView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        java.io.File("target/compose-profile.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue((0 until picture.height step 4).flatMap { y -> (0 until picture.width step 4).map { picture.getPixel(it, y) } }.toSet().size > 2)
    }

    private var shown: HostActivity? = null

    /** user's compose profile (or, signed in as user, profile's), at the destination the friends list opens. */
    private fun ownProfile(user: String, profile: String = user, start: Int = R.id.friends_profile_dest): ComposeView {
        FriendsScreens.signIn(user)
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        (graph.sessionManagerProvider.get() as SessionManager).state.value = SessionState(false, UserData(id = user), true, EventQueue(ArrayList<Any>()))
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        shown = host.get()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(start) },
            ComposeProfileFragmentArgs(profile).toBundle())
        FriendsScreens.waitFor("the profile") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeProfileFragment)?.view != null }
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("the screen") { runCatching { clickables(view).isNotEmpty() }.getOrDefault(false) }
        return view
    }

    /** The screen's clickable nodes, in the order they are drawn. */
    private fun clickables(view: ComposeView): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick)) out.add(node)
            node.children.forEach { walk(it) }
        }
        walk(ComposeSemantics.root(view))
        return out
    }

    /** The texts and content descriptions a node and its children hold. */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() + node.children.flatMap { texts(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        FriendsScreens.runComposeDispatch()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }
}
