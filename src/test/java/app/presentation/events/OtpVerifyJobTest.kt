package app.presentation.events

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.coins.ComposeSemantics
import app.coins.CoinsScreenKt
import app.friends.FriendsScreens
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * N5 verify by OTP from its screen (CoinsScreenKt.OtpVerifyScreen, its OtpVerifyViewModel left to the host's Hilt
 * view-model factory): a complete code goes through the OTP use case and OtpVerifyCollector to the view model's
 * events, and the screen confirms it; Resend asks the resend use case, answered on results.
 */
@RunWith(RobolectricTestRunner::class)
class OtpVerifyJobTest {

    @Test
    fun aCompleteCodeIsVerifiedAndResendSendsAgain() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { CoinsScreenKt.OtpVerifyScreen(null, true, {}, currentComposer, 0, 1) }
        activity.setContentView(view)
        FriendsScreens.waitFor("the OTP screen") { "Resend" in ComposeSemantics.texts(view) }

        fun field(n: SemanticsNode): SemanticsNode? = if (n.config.contains(SemanticsActions.SetText)) n else n.children.firstNotNullOfOrNull { field(it) }
        field(ComposeSemantics.root(view))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        FriendsScreens.waitFor("the code's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Code verified", ShadowToast.getTextOfLatestToast())

        ComposeSemantics.click(view, "Resend")
        FriendsScreens.waitFor("the resend's answer") { ShadowToast.shownToastCount() == 2 }
        assertEquals("Code sent again", ShadowToast.getTextOfLatestToast())
    }
}
