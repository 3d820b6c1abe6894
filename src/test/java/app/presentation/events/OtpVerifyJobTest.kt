package app.presentation.events

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.R
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment
import com.app.ellatro.features.wallet.presentation.fragments.OtpVerifyFragment
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * N5 verify by OTP from where it starts: the account details screen's delete row and its confirmation, once the
 * deletion is requested, opens nav_main's otpVerifyScreen (OtpVerifyFragment, CoinsScreenKt.OtpVerifyScreen with its
 * OtpVerifyViewModel from Hilt's view-model factory); a complete code goes through the OTP use case and
 * OtpVerifyCollector to the view model's events and the screen confirms it; Resend asks the resend use case.
 */
@RunWith(ProgramTestRunner::class)
class OtpVerifyJobTest {

    @Test
    fun deletingTheAccountOpensTheOtpScreenWhichVerifiesACodeAndResends() {
        FriendsScreens.signIn("otto")
        val activity = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment).navController
        // nav_main as MainActivity (native) hosts it, starting from the account details screen (the settings
        // screens that lead there are the settings part's).
        val graph = nav.navInflater.inflate(R.navigation.nav_main)
        val details = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
            .apply { id = View.generateViewId(); setClassName(AccountDetailsFragment::class.java.name) }
        graph.addDestination(details)
        graph.setStartDestination(details.id)
        nav.graph = graph
        fun shown() = activity.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST)!!.childFragmentManager.primaryNavigationFragment!!
        FriendsScreens.waitFor("the account details") { "Delete this account" in ComposeSemantics.texts(shown().requireView() as ComposeView) }

        // The delete row asks to confirm (CoinsScreenKt.deleteAccountScreen); the confirmation deletes.
        ComposeSemantics.click(shown().requireView() as ComposeView, "Delete this account")
        FriendsScreens.waitFor("the confirmation") { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        val dialog = (org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().first { it is androidx.compose.ui.platform.ViewRootForTest } as androidx.compose.ui.platform.ViewRootForTest
        }
        // Its confirm button is the one that says Delete (the other is Cancel).
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        fun clickable(n: SemanticsNode): SemanticsNode? = if (n.config.contains(SemanticsActions.OnClick) && "Delete" in texts(n)) n else n.children.firstNotNullOfOrNull { clickable(it) }
        clickable(dialog.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        FriendsScreens.waitFor("the OTP screen") { shown() is OtpVerifyFragment && shown().view != null }
        val view = shown().requireView() as ComposeView
        FriendsScreens.waitFor("its content") { "Resend" in ComposeSemantics.texts(view) }

        fun field(n: SemanticsNode): SemanticsNode? = if (n.config.contains(SemanticsActions.SetText)) n else n.children.firstNotNullOfOrNull { field(it) }
        field(ComposeSemantics.root(view))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        FriendsScreens.waitFor("the code's answer") { ShadowToast.getTextOfLatestToast() == "Code verified" }

        ComposeSemantics.click(view, "Resend")
        FriendsScreens.waitFor("the resend's answer") { ShadowToast.getTextOfLatestToast() == "Code sent again" }
        assertEquals(R.id.otpVerifyScreen, nav.currentDestination!!.id)
    }
}
