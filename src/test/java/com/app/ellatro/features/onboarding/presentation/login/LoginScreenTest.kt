package com.app.ellatro.features.onboarding.presentation.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.datastore.AuthTokenStore
import app.ui.animation.DebouncedClickListener
import app.ui.binding.FormScreenBinding
import auth.result.ApiResultError
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.ellatro.core.domain.remote.ResponseErrors
import crypto.AesGcmHelper
import host.HostActivity
import launch.ProgramTestRunner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.routes.AuthRoutes

/**
 * B1 from nav_auth's start, the login form: a wrong password is refused by the backend, nobody is signed in and an alert
 * says so; the account's user name and password (a hidden field, between the user ID and Continue) sign that user in
 * (token, user and "previous_user_id" kept, the screen's toast).
 */
@RunWith(ProgramTestRunner::class)
class LoginScreenTest {
    private val looper = shadowOf(Looper.getMainLooper())

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
    }

    @Test
    fun theTypedUserNameAndPasswordSignThatUserIn() {
        // The account, made at the backend as a sign-up makes it.
        val name = "lena" + System.nanoTime()
        val body = AesGcmHelper().encrypt("""{"username":"$name","password":"pass-123456","fullName":"Lena"}""")
        OkHttpClient().newCall(Request.Builder().url(StandInServer.current().baseUrl() + "auth/signup")
            .post(body.toRequestBody("text/plain".toMediaType())).build()).execute().close()

        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        navHost.navController.setGraph(R.navigation.nav_auth)
        looper.idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        val model = ViewModelProvider(screen)[LoginViewModel::class.java]
        val form = FormScreenBinding.bind(screen.requireView())
        assertEquals(host.getString(R.string.enter_refer_id), form.codeInput.hint)
        // The form reads top to bottom: title, its line, the user ID, the password (hidden), then Continue.
        val top = listOf(form.subtitleText, form.hintText, form.codeInput, form.inputField, form.submitButton).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertEquals(top.sorted(), top)
        assertEquals(5, top.toSet().size)
        assertTrue(form.inputField.transformationMethod is android.text.method.PasswordTransformationMethod)
        val store = AuthTokenStore(app)

        form.codeInput.setText(name)
        form.inputField.setText("wrong-pass")
        DebouncedClickListener.lastClickTime = 0
        form.submitButton.performClick()
        waitUntil { model.state.value is ApiResultError<*> }
        assertEquals(ResponseErrors.HTTP_UNAUTHORIZED, (model.state.value as ApiResultError<*>).errorType)
        assertNull(store.readValue("previous_user_id"))
        // The screen says so: the fragment component's presenter shows the refusal as an alert (LoginStateHandler).
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(host.getString(R.string.otp_failed), shadowOf(alert).title.toString())
        assertEquals((model.state.value as ApiResultError<*>).message, shadowOf(alert).message.toString())
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).apply { assertEquals(host.getString(R.string.ok_button_txt), text.toString()) }.performClick()
        looper.idle()

        form.inputField.setText("pass-123456")
        DebouncedClickListener.lastClickTime = 0
        form.submitButton.performClick()
        waitUntil { store.readValue("previous_user_id") != null && ShadowToast.getTextOfLatestToast() != null }
        val userId = store.readValue("previous_user_id")!!
        assertEquals(host.getString(R.string.login_using_otp_completed), ShadowToast.getTextOfLatestToast())
        assertEquals(name, kotlinx.coroutines.runBlocking { model.userDao.getUserEntity(userId) }!!.userName)
        assertTrue(AuthRoutes.tokens(StandInServer.current()).containsValue(userId)) // a live session at the backend
    }

    /** B7 and the sign-up from the login form: its link opens the email/phone choice for a reset, its skip the sign-up. */
    @Test
    fun theLinkOpensTheResetAndTheSkipTheSignUp() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(R.navigation.nav_auth)
        looper.idle()
        val form = FormScreenBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())

        (form.valueText.text as Spanned).getSpans(0, form.valueText.text.length, ClickableSpan::class.java).single().onClick(form.valueText)
        looper.idle()
        assertEquals(R.id.emailPhoneSelectionFragment, nav.currentDestination!!.id)
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("isForgotPassword"))

        nav.popBackStack()
        looper.idle()
        FormScreenBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()).labelText.performClick()
        looper.idle()
        assertEquals(R.id.signUpOptionsFragment, nav.currentDestination!!.id)
    }
}
