package com.app.ellatro.features.settings

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import com.app.ellatro.features.settings.presentation.fragments.AccountPrivacyFragment
import com.app.ellatro.features.settings.presentation.fragments.FeedbackFragment
import com.app.ellatro.features.settings.presentation.fragments.AccountInformationFragment
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.app.ellatro.R
import com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import host.HostActivity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import app.auth.CameraUtils
import com.ellatro.core.data.auth.model.AuthToken
import com.app.ellatro.features.settings.presentation.fragments.SettingsFragment
import com.app.ellatro.features.settings.presentation.fragments.BlockedUsersFragment
import org.robolectric.shadows.ShadowDialog
import server.routes.AuthRoutes
import org.robolectric.Robolectric
import app.di.viewmodel.AppComponent
import auth.result.ApiResult
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel
import com.app.ellatro.EllaTroApp
import androidx.room.RoomDatabase
import java.io.File
import app.auth.SessionManager
import app.auth.SessionState
import com.ellatro.core.data.auth.model.UserData
import queue.EventQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import server.routes.SettingsRoutes

/**
 * O1 settings home, O2 account information, O4 blocked accounts and deletion, O3 account privacy and O5 feedback from their screens (AccountInformationFragment,
 * AccountPrivacyFragment, FeedbackFragment, AccountDetailsFragment in HostActivity; O1 SettingsFragment from nav_main, driven through the composed content's semantics): their view
 * models from Hilt's view-model factory, their use cases and the graph's SettingsApi, to the stand-in backend.
 */
@RunWith(ProgramTestRunner::class)
class SettingsScreensTest {
    private val graph get() = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent

    /** Taps the [button] of the confirmation dialog on show (CoinsScreenKt.confirmDialog; its other button is Cancel). */
    private fun confirm(button: String) {
        val dialog = (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().first { it is ViewRootForTest } as ViewRootForTest
        }
        nodes(dialog.semanticsOwner.unmergedRootSemanticsNode, SemanticsActions.OnClick)
            .single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == button } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            // Compose's recompositions run even where an earlier test left its UI dispatcher marked as scheduled.
            app.friends.FriendsScreens.runComposeDispatch()
        }
    }

    private lateinit var activity: HostActivity

    /** Shows [fragment] in HostActivity (its real host is native) and hands back its composed screen. */
    private fun screen(fragment: Class<out Fragment>, shows: String): ComposeView {
        activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), fragment, null)).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST)!!.requireView() as ComposeView
        until("the screen") { ComposeSemantics.texts(view).contains(shows) }
        return view
    }

    /** The nodes under [node] that hold [property]. */
    private fun <T> nodes(node: SemanticsNode, property: SemanticsPropertyKey<T>): List<SemanticsNode> =
        (if (node.config.contains(property)) listOf(node) else emptyList()) + node.children.flatMap { nodes(it, property) }

    @Test
    fun privacyScreenShowsItsRowsAndItsToggleMakesTheAccountPrivate() {
        val view = screen(AccountPrivacyFragment::class.java, "Discoverability")
        assertTrue(ComposeSemantics.texts(view).contains("Content & Display"))
        // The rows' title and description are string ids the app's resources hold (the settings list draws them).
        val privacy = ViewModelProvider(activity.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST)!!)[AccountPrivacyViewModel::class.java]
        val rows = (privacy.privacyState.value as ApiResult<*>).data as settings.SettingsResponse
        val discoverability = (rows.options["Discoverability"] as List<*>).single() as settings.RowItem
        assertTrue(activity.getString(discoverability.title).isNotEmpty() && activity.getString(discoverability.description).isNotEmpty())

        val toggle = nodes(ComposeSemantics.root(view), SemanticsProperties.ToggleableState).single()
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        @Suppress("UNCHECKED_CAST")
        val users = { StandInServer.current().store["users"] as Map<String, Map<String, Any>>? }
        until("the privacy level") { users()?.values?.mapNotNull { it["privacyLevel"] } == listOf("PRIVATE") }
    }

    @Test
    fun feedbackTypedOnTheScreenIsSentAndBlankFeedbackComesBackAsAnError() {
        val view = screen(FeedbackFragment::class.java, "Send")
        val model = ViewModelProvider(activity)[AccountPrivacyViewModel::class.java]
        val field = nodes(ComposeSemantics.root(view), SemanticsActions.SetText).single()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("dark mode please"))
        ShadowLooper.idleMainLooper()
        ComposeSemantics.click(view, "Send")
        until("the feedback") { SettingsRoutes.feedback(StandInServer.current()).map { it["feedBack"] } == listOf("dark mode please") }
        until("the answer") { model.updateState.value is ApiResultSuccess<*> }

        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("  "))
        ShadowLooper.idleMainLooper()
        ComposeSemantics.click(view, "Send")
        until("the refusal") { model.updateState.value is ApiResultError<*> }
    }

    @Test
    fun accountInformationScreenShowsTheSignedInUsersPhoneNumber() {
        val session = graph.sessionManagerProvider.get() as SessionManager
        session.state.value = SessionState(true, UserData(id = "ida", phoneNumber = "+15550100"), false, EventQueue(ArrayList<Any>()))
        // The screen draws through the first commit's NavigationContentLambda kind 1, which takes the screen's
        // NavController: a bare graph holds the feedback screen and, opened over it, this one.
        activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val fragments = host.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val navGraph = NavGraph(host.navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for ((id, screen) in listOf(1 to FeedbackFragment::class.java, 2 to AccountInformationFragment::class.java)) {
            navGraph.addDestination(FragmentNavigator.Destination(fragments).apply { this.id = id; setClassName(screen.name) })
        }
        navGraph.setStartDestination(1)
        host.navController.graph = navGraph
        host.navController.navigate(2)
        until("the screen") { (host.childFragmentManager.primaryNavigationFragment as? AccountInformationFragment)?.view != null }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        until("the rows") { ComposeSemantics.texts(view).contains("User Information") }
        assertTrue(ComposeSemantics.texts(view).toString(), ComposeSemantics.texts(view).contains("+15550100"))
        // Its top bar's back goes back to the screen below.
        nodes(ComposeSemantics.root(view), SemanticsActions.OnClick).single().config[SemanticsActions.OnClick].action!!.invoke()
        until("the screen below") { host.childFragmentManager.primaryNavigationFragment is FeedbackFragment }
    }

    @Test
    fun accountDetailsScreenDeletesTheAccountAndGoesOnToOtpVerification() {
        val session = graph.sessionManagerProvider.get() as SessionManager
        session.state.value = SessionState(true, UserData(id = "idd"), false, EventQueue(ArrayList<Any>()))
        // A draft of this user and one of another user, as the recorder keeps them (row and video file).
        val db = (graph.cacheProvider.get() as RoomDatabase).openHelper.writableDatabase
        val files = listOf("idd", "other").map { File.createTempFile(it, ".mp4") }
        files.forEachIndexed { i, file ->
            db.execSQL("INSERT INTO draft_videos VALUES (?, ?, ?, '', '', '', '', '', ?)", arrayOf("v$i", listOf("idd", "other")[i], file.path, file.path + ".m4a"))
        }
        // The settings graph is hosted by the native MainActivity; a bare graph holds the screen (its first-commit
        // content takes the screen's NavController) and the one the handler opens.
        activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val nav = host.navController
        val screens = Screens()
        nav.navigatorProvider.addNavigator(screens)
        val navGraph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        navGraph.addDestination(FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
            .apply { id = 1; setClassName(AccountDetailsFragment::class.java.name) })
        navGraph.addDestination(NavDestination(screens).apply { id = R.id.otpVerifyScreen })
        navGraph.setStartDestination(1)
        nav.graph = navGraph
        until("the screen") { (host.childFragmentManager.primaryNavigationFragment as? AccountDetailsFragment)?.view != null }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView

        // The first commit's screen: the rows of AccountSource; a row's tap asks to confirm, the confirmation deletes.
        until("the rows") { ComposeSemantics.texts(view).containsAll(listOf("Account details", "Delete this account")) }
        ComposeSemantics.click(view, "Delete this account")
        // The dialog's state is read in the Scaffold's content (a subcomposition): it recomposes on a frame.
        app.friends.FriendsScreens.waitFor("the confirmation") { ShadowDialog.getLatestDialog() != null }
        confirm("Delete")
        until("the deletion") { SettingsRoutes.deletions(StandInServer.current()).map { it["deleteType"] } == listOf("DELETE") }
        until("the OTP screen") { nav.currentDestination?.id == R.id.otpVerifyScreen }
        // The deletion cleared the user's data with its drafts: their rows and files; another user's stay.
        until("the drafts") { !files[0].exists() }
        db.query("SELECT userId FROM draft_videos").use { assertTrue(it.moveToFirst() && it.getString(0) == "other" && !it.moveToNext()) }
        assertTrue(files[1].exists())
    }

    /** O4: the blocked accounts screen opens on its view model's state; nothing in the first commit loads or unblocks. */
    @Test
    fun blockedAccountsScreenShowsItsEmptyList() {
        val view = screen(BlockedUsersFragment::class.java, "Blocked accounts")
        assertTrue(ComposeSemantics.texts(view).contains("You have not blocked anyone"))
    }

    /** O1: the Blocked accounts, Privacy and Feedback rows open the screens of their titles (app.navigation2.SettingsRowNavigation kinds 24, 26, 29); Notifications the system's settings. */
    @Test
    fun settingsRowsOpenTheScreensOfTheirTitles() {
        activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val nav = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.settingsFragment) }, null)
        for ((row, screen) in listOf("Blocked accounts" to BlockedUsersFragment::class.java, "Privacy" to AccountPrivacyFragment::class.java,
                "Feedback" to FeedbackFragment::class.java)) {
            until("the settings") { (nav.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view != null }
            val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
            until("the rows") { ComposeSemantics.texts(view).contains(row) }
            ComposeSemantics.click(view, row)
            until("the $row screen") { screen.isInstance(nav.childFragmentManager.primaryNavigationFragment) }
            nav.navController.popBackStack()
        }
        // The Notifications row (ProfileAction.NOTIFICATION) opens the system's notification settings of the app.
        until("the settings") { (nav.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view != null }
        ComposeSemantics.click(nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView, "Notifications")
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(activity.packageName, opened.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
    }

    /** O1 from its nav_main destination: the first commit's settings home lists its sections and rows; its Logout row, once confirmed, ends the session. */
    @Test
    fun settingsHomeListsItsSectionsAndItsLogoutRowEndsTheSession() {
        val session = graph.sessionManagerProvider.get() as SessionManager
        val token = "tok" + System.nanoTime()
        AuthRoutes.tokens(StandInServer.current())[token] = "ida"
        until("the start's check") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData(id = "ida"), AuthToken("refresh", token)))
        until("the sign-in") { session.hasAuthToken() }
        activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val nav = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.settingsFragment) }, null)
        until("the screen") { (nav.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view != null }
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        until("the sections") { ComposeSemantics.texts(view).containsAll(listOf("Account", "Content & Display", "Support & About", "Logout")) }
        assertTrue(ComposeSemantics.texts(view).containsAll(listOf("Blocked accounts", "Log out", "v1.1.0")))

        ComposeSemantics.click(view, "Log out")
        until("the confirmation") { ShadowDialog.getLatestDialog() != null }
        confirm("Log out")
        until("the session ended") { !session.hasAuthToken() }
        assertTrue(StandInServer.current().requests.any { it.method == "POST" && it.path.endsWith("auth/logout") })
    }
}

@Navigator.Name("screen")
private class Screens : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
