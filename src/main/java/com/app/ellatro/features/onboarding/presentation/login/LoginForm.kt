package com.app.ellatro.features.onboarding.presentation.login

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.display.LinkUtils
import app.session.ui.BaseBottomSheetFragment
import app.ui.binding.FormScreenBinding
import auth.result.ApiResult
import com.app.ellatro.R
import login.LoginStateHandler

/** The login form's close icon and error text: the form's imageView and captionText, as the user-name step uses them. */
val FormScreenBinding.crossImageView: AppCompatImageView get() = imageView
val FormScreenBinding.errorTextView: AppCompatTextView get() = captionText

/** The graph's common utils (its commonUtilsProvider), which the base fragment holds as analytics. */
val BaseBottomSheetFragment<*>.commonUtils: LinkUtils get() = analytics

fun LinkUtils.linkifySpan(textView: AppCompatTextView, spanString: String, color: Int, spanAction: () -> Unit) =
    LinkUtils.linkifySpan(textView, spanString, color, spanAction)

val Fragment.navController: NavController get() = findNavController()

/** Shows the login's current result on the form through LoginStateHandler; nothing before the first result. */
fun FormScreenBinding.loginStateCollector(fragment: LoginFragment) {
    val result = ViewModelProvider(fragment)[LoginViewModel::class.java].state.value as? ApiResult<*> ?: return
    LoginStateHandler(fragment, null).invoke(result, null)
}

/** The form's error line tells an offline user to check the connection, and clears when the device is online. */
fun FormScreenBinding.loginResumeCollector(fragment: LoginFragment, connected: Boolean) {
    errorTextView.text = if (connected) "" else fragment.getString(R.string.internet_error)
    errorTextView.visibility = if (connected) View.INVISIBLE else View.VISIBLE
}

/** The login's skip: opens the next step of the setup, in the form's own graph. */
class ProfileSetupCompleteHandler {
    class Builder(private val navController: NavController) {
        fun nextFragment(destination: Int) = navController.navigate(destination)
    }
}
