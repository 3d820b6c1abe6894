/*
 * Each test signs a user in, opens one edit screen through typeAndSave, types into the Compose
 * form's text field, presses Save, then polls the backend's profile until the value appears and
 * navigation has gone back. typeAndSave builds a two-destination graph: a plain fragment at id 1
 * and the screen under test at id 2, started on 1 and then navigated to 2, so that popping after a
 * save lands on 1. The saved field is shared state: every call replaces it with a check bound to
 * that call's nav controller, so it only reflects the most recent screen. The profile helper reads
 * the user back through UserProfileLambda over a fresh Retrofit UserProfileApi.
 */
package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.app.ellatro.features.onboarding.data.CountryItem
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth2.UserProfileLambda
import app.coins.ComposeSemantics
import app.config.GradleUtil
import app.friends.FriendsScreens
import app.remote.UserProfileApi
import com.app.ellatro.features.onboarding.domain.UserProfileUseCase
import com.ellatro.core.data.auth.model.ProfileResponse
import config.EnvironmentConfig
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import network.ServiceHolder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit

/** E2 and E3 from their screens: what is typed on the edit screens is saved, and the profile shows it. */
@RunWith(ProgramTestRunner::class)
class EditNameBioScreenTest {
    /**
     * Opens [screen] over a plain screen in a bare graph (its first-commit content takes the screen's NavController;
     * the real graph is hosted by the native MainActivity), types [text] and saves; the save goes back.
     */
    private fun typeAndSave(screen: Class<out Fragment>, text: String, before: (FragmentManager) -> Unit = {}): ComposeView {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The activity hosts a NavHostFragment without a graph; the graph is built in code below.
        val activity = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val fragments = host.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // The navigators come from the controller's own provider; destinations built with any
        // other provider would not be handled by this controller.
        val navGraph = NavGraph(host.navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for ((id, shown) in listOf(1 to Fragment::class.java, 2 to screen)) {
            // Id 1 is an empty Fragment that only serves as the back target; id 2 is the screen
            // under test.
            navGraph.addDestination(FragmentNavigator.Destination(fragments).apply { this.id = id; setClassName(shown.name) })
        }
        navGraph.setStartDestination(1)
        host.navController.graph = navGraph
        // Starting on 1 and then navigating to 2 puts an entry below the screen, so the save's
        // go-back ends on destination 1.
        host.navController.navigate(2)
        // Navigation commits asynchronously, so this polls until the screen is the primary
        // fragment and has created its view.
        FriendsScreens.waitFor("the screen") { screen.isInstance(host.childFragmentManager.primaryNavigationFragment) && host.childFragmentManager.primaryNavigationFragment!!.view != null }
        // before gets the child fragment manager after the screen exists but before any typing,
        // for example to deliver a fragment result the form reads.
        before(host.childFragmentManager)
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        // root throws until the composition is ready, so runCatching turns it into a poll.
        FriendsScreens.waitFor("the form") { runCatching { ComposeSemantics.root(view) }.isSuccess }
        // Depth-first search: it returns the node itself if it has a SetText action, otherwise the
        // first match among its children, otherwise null.
        fun field(n: SemanticsNode): SemanticsNode? = if (n.config.contains(SemanticsActions.SetText)) n else n.children.firstNotNullOfOrNull { field(it) }
        FriendsScreens.waitFor("the field") { field(ComposeSemantics.root(view)) != null }
        // SetText goes through the same semantics action that text input uses, so the form's state
        // changes as if the text had been typed.
        field(ComposeSemantics.root(view))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ComposeSemantics.click(view, "Save")
        // The lambda captures this call's nav controller; a later call replaces it.
        saved = { host.navController.currentDestination?.id == 1 }
        return view
    }

    /** Whether the last save went back to the screen below. */
    private var saved: () -> Boolean = { false }

    private fun profile(userId: String): com.ellatro.core.data.auth.model.UserData? {
        // The base URL is read from the current environment config, so the reads go to whichever
        // backend the program is configured for.
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val api = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
            .create(UserProfileApi::class.java)
        @Suppress("UNCHECKED_CAST")
        val answer = runBlocking { UserProfileLambda(ServiceHolder(0, 0).apply { service = api }).m(UserProfileUseCase.Params(userId)) as Response<ProfileResponse> }
        // A missing body or a missing result both yield null, which the waits treat as not yet
        // saved.
        return answer.body()?.result
    }

    @Test
    fun nameAndBioAreSavedFromTheirScreens() {
        FriendsScreens.signIn("eve")
        typeAndSave(EditBioFragment::class.java, "sings jazz")
        // Saving runs asynchronously, so the wait needs both the backend's value and the return to
        // destination 1.
        FriendsScreens.waitFor("bio saved") { profile("eve")?.bio == "sings jazz" && saved() }
        typeAndSave(EditNameFragment::class.java, "Eve Stone")
        FriendsScreens.waitFor("name saved") { profile("eve")?.fullName == "Eve Stone" && saved() }
        // Saving the name afterwards must leave the earlier bio in place.
        assertEquals("sings jazz", profile("eve")?.bio)
    }

    @Test
    fun emailAndNumberAreUpdatedFromTheirScreens() {
        FriendsScreens.signIn("finn")
        typeAndSave(UpdateEmailFragment::class.java, "finn@example.org")
        FriendsScreens.waitFor("email saved") { profile("finn")?.email == "finn@example.org" && saved() }
        typeAndSave(UpdateNumberFragment::class.java, "7700900") {
            // The country is delivered under "SELECTED_COUNTRY" before typing, so the saved number
            // is the dial code followed by the digits: "+44" plus "7700900" gives "+447700900".
            it.setFragmentResult("SELECTED_COUNTRY", Bundle().apply { putSerializable("SELECTED_COUNTRY", CountryItem("United Kingdom", "GB", "+44")) })
        }
        FriendsScreens.waitFor("number saved") { profile("finn")?.phoneNumber == "+447700900" && saved() }
        // The dial code is also kept on its own as the country code.
        assertEquals("+44", profile("finn")?.countryCode)
    }

    /** The e-mail form (ProfileFieldScreen 1) refuses an address that is none: it says so and sends nothing. */
    @Test
    fun anInvalidEmailIsRefused() {
        FriendsScreens.signIn("gus")
        val view = typeAndSave(UpdateEmailFragment::class.java, "not an address")
        FriendsScreens.waitFor("the message") { ComposeSemantics.texts(view).contains("Invalid email address") }
        // takeIf maps an empty string to null, so the check passes whether the backend stores no
        // email or an empty one.
        assertEquals(null, profile("gus")?.email?.takeIf { it.isNotEmpty() })
    }
}
