/*
 * Drives the sign-up step where the user picks a username and a password on the shared form
 * layout. Setup fills the texts and copies the earlier steps' data from the activity-scoped
 * RegistrationDataViewModel into RegistrationViewModel.registerDataState. Username edits are
 * debounced on a main-looper Handler, so only the last edit inside each 800 ms window reaches
 * usernameFlow, and the availability results come back through a collector into setNameFieldError.
 * Submit first stores the typed name and then hands off to UserNameClickListener. onDestroyView
 * cancels any pending check and detaches both watchers.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.app.ellatro.R
import com.app.ellatro.features.home.config.AppViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel

import app.ui.binding.FormScreenBinding

import extensions.fadeIn
import extensions.fadeOut

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import app.onboarding.Hilt_UserNameFragment as UserNameHiltFragment

import shared.SharedViewModel

import app.ui.animation.DebouncedClickListener

import app.onboarding.UserNameClickListener
import app.onboarding.UserNameEventCollector
import app.onboarding.UserNameTextWatcher2

class UserNameFragment :
    UserNameHiltFragment() {

    /**
     * Time in milliseconds of the last edit that changed the username text. Edits that leave the
     * text equal to pendingUsername do not update it.
     */
    @JvmField var lastUpdatedAt: Long = 0L

    /**
     * Activity-scoped, so every fragment in the same activity shares this instance.
     */
    val appViewModel: AppViewModel by activityViewModels()
    /**
     * Activity-scoped, so it still holds the values the earlier sign-up steps wrote into it.
     */
    private val registrationDataViewModel: RegistrationDataViewModel by activityViewModels()

    /**
     * Fragment-scoped, so the typed username, the sign-up data and the result state live only as
     * long as this fragment.
     */
    val registrationViewModel: RegistrationViewModel by viewModels()
    /** The first commit's name for the registration view model (EventDispatcher kind 13, the name check's answer). */
    val registerViewModel get() = registrationViewModel

    /** Written from EventDispatcher (kind 13): shows whether the checked name is free, as the field's own check does. */
    fun setUserNameAvailability(available: Boolean, userName: String = "") {
        // userName is passed on as errorMsg, so the caption appears only for an unavailable,
        // non-empty name. For example, (false, "") styles the field red but leaves the caption as
        // it was.
        setNameFieldError(available, (getBinding() as FormScreenBinding).codeInput, userName)
    }
    /** The code step's view model, as a lazy one (read by `userNameSubmit`). */
    val otpViewModel = viewModels<OtpVerificationViewModel>()

    @JvmField val debounceDelayMillis = 800L
    /**
     * The last text handed to the debounce. usernameWatcher compares each edit against it to
     * decide whether the text really changed.
     */
    @JvmField var pendingUsername: String = ""
    /**
     * Bound to the main looper, so usernameCheckTask runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    // Hands the debounced input to the availability check
    @JvmField val usernameCheckTask = Runnable {
        // A StateFlow ignores a value equal to its current one, so posting the same name again
        // does not start a new check.
        registrationViewModel.usernameFlow.value = pendingUsername
    }

    override fun setupBinding(binding: FormScreenBinding) {

        // Calling the dispatcher lets any registered back callbacks handle the close before the
        // default back behaviour.
        val closeIcon = (binding as FormScreenBinding).imageView
        closeIcon.setOnClickListener(
            DebouncedClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        val formScreen = getBinding() as FormScreenBinding
        // Texts
        formScreen.helperText.text = getString(R.string.help_with_your_profile_setup)


        formScreen.hintText.text = getString(R.string.pick_a_username)


        // Button
        formScreen.submitButton.apply {
            text = getString(R.string.next)
            // Only the look changes here. isEnabled is driven by passwordWatcher.
            alpha = 0.5f // Start disabled look
        }

        formScreen.codeInput.apply {
            hint = getString(R.string.username)
        }

        // Value Text
        formScreen.valueText.text = getString(2132017233)
        formScreen.iconImage.setImageResource(2131231449)

        // Members
        formScreen.captionText.visibility = View.INVISIBLE
        // Both watchers are fields of this fragment, and onDestroyView detaches them from these
        // same views.
        formScreen.codeInput.addTextChangedListener(
            usernameWatcher
        )

        formScreen.inputField.addTextChangedListener(
            passwordWatcher
        )

        // Resolved against the activity, so it is the same instance the other screens of this
        // activity get.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // These fields start as "" in RegistrationDataViewModel's init. toString() on a null value
        // would give the text "null", whereas phone and email below use orEmpty().
        val firstName = registrationDataViewModel.firstNameField.value.toString()
        val lastName = registrationDataViewModel.lastNameField.value.toString()
        val countryCode = registrationDataViewModel.countryCodeField.value.toString()
        val gender = registrationDataViewModel.genderField.value.toString()
        val birthOfDate = registrationDataViewModel.birthDateField.value.toString()

        val currentData = registrationViewModel.registerDataState.value
        // copy() keeps every field not named here, such as username, password, phone and email.
        // fullName is trimmed, so first "Ana" with an empty last name gives "Ana", and two empty
        // names give "".
        registrationViewModel.registerDataState.value = currentData.copy(
            fullName = "$firstName $lastName".trim(),
            countryCode = countryCode,
            dob = birthOfDate,
            gender = gender
        )
        // The phone number or email whose code was checked on the way here.
        registrationViewModel.updatePhoneNumber(registrationDataViewModel.phoneField.value.orEmpty())
        // Reads the value again after updatePhoneNumber, so the phone written on the line before
        // is kept. Each assignment is a separate emission.
        registrationViewModel.registerDataState.value = registrationViewModel.registerDataState.value.copy(email = registrationDataViewModel.emailField.value.orEmpty())


        // Tied to the view lifecycle, so the collector stops when the view is destroyed and never
        // touches a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {

            // A success carries the availability flag, and a failed check is shown as unavailable.
            // No name is passed on, so in the error case the caption is not faded in.
            registrationViewModel.usernameAvailabilityFlow.collect { result ->

                with(getBinding() as FormScreenBinding) {

                    result.fold(
                        onSuccess = {
                            setNameFieldError(it, codeInput)
                        },
                        onFailure = {
                            setNameFieldError(false, codeInput)
                        }
                    )
                }

            }
        }

        // The sign-up's result: the loading indicator, a toast, and on success back out of the step.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of the previous state when a newer one arrives.
            registrationViewModel.resultState.collectLatest(UserNameEventCollector(this@UserNameFragment, null) as suspend (Any?) -> Unit)
        }

        // Reveals the caption that setup made invisible. A later valid result fades it out again.
        formScreen.iconImage.setOnClickListener(
            DebouncedClickListener {
                (getBinding() as FormScreenBinding).captionText.fadeIn()
            }
        )

        formScreen.submitButton.setOnClickListener(
            DebouncedClickListener {
                // Must run first, so that registerDataState already holds the current username
                // when UserNameClickListener reads it.
                onContinueClick()
                // Then signs up with the kept name and password (UserNameClickListener's submit).
                UserNameClickListener(this, 2).onClick(it as View)
            }
        )

    }


    /** Next: keeps the typed name for the sign-up. */
    fun onContinueClick() {
        // Stores the raw text. The availability check trims its input, so " ana " is checked as
        // "ana" but stored as " ana ".
        registrationViewModel.setUsername(
            (getBinding() as FormScreenBinding).codeInput.text.toString()
        )
    }

    /**
     * Only afterTextChanged does any work. The other two callbacks are required by TextWatcher and
     * left empty.
     */
    private val usernameWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}

        override fun afterTextChanged(
            s: Editable?
        ) {
            val now = System.currentTimeMillis()
            // A null Editable compares as null, which never equals pendingUsername, so it resets
            // pendingUsername to "".
            val isNewText = s?.toString() != pendingUsername

            // Reset trailing
            handler.removeCallbacks(usernameCheckTask)

            // Example: typing a, ab and abc less than 800 ms apart cancels the first two tasks,
            // and one check runs 800 ms after "abc".
            if (isNewText) {
                pendingUsername = s?.toString().orEmpty()
                lastUpdatedAt = now
            }

            // Always reschedule delay
            handler.postDelayed(usernameCheckTask, debounceDelayMillis)
        }
    }

    /** The password field's watcher: gates submit and keeps the password in the sign-up data. */
    private val passwordWatcher = UserNameTextWatcher2(this)

    /**
     * The callback is removed first, so a check cannot fire after the view is gone.
     */
    override fun onDestroyView() {
        // Remove debounce callback
        handler.removeCallbacks(usernameCheckTask)

        // Runs before super.onDestroyView() while the binding is still reachable. The fragment can
        // outlive its view, and these watchers are its fields.
        with(getBinding() as FormScreenBinding) {
            // Remove TextWatcher to prevent memory leaks
            codeInput.removeTextChangedListener(usernameWatcher)
            inputField.removeTextChangedListener(passwordWatcher)
        }

        super.onDestroyView()
    }




    companion object {
        const val INITIAL_STATE : Int = 0



        /**
         * In the invalid case the field gets the dotted invalid background, an invalid end icon
         * and a red title. The valid case restores the normal background, hides the caption, turns
         * the title yellow and shows the valid icon.
         */
        fun UserNameFragment.setNameFieldError(
            isValid: Boolean,
            validIcon: AppCompatEditText,
            errorMsg: String = ""
        ) {
            val formScreen = (getBinding() as FormScreenBinding)
            val title = formScreen.titleText
            val error = formScreen.captionText
            val username = formScreen.codeInput

            if (!isValid) {
                // Error State
                username.setBackgroundResource(R.drawable.dotted_field_invalid)
                // Relative placement, so the icon sits at the end side in both left-to-right and
                // right-to-left layouts. A 0 leaves a position without a drawable.
                username.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_invalid_auth,
                    0
                )
                title.setTextColor(ResourcesCompat.getColor(resources, R.color.mz_red, null))
                // errorMsg only gates whether the caption appears. Its text is always the fixed
                // invalid_auth_value string.
                if (errorMsg.isNotEmpty()) {
                    error.fadeIn()
                    error.text = getString(R.string.invalid_auth_value)
                }
            } else {
                // Success State
                username.setBackgroundResource(R.drawable.dotted_field_background)
                // Also hides a caption that was revealed by tapping the icon.
                error.fadeOut()
                title.setTextColor(ResourcesCompat.getColor(resources, R.color.ellatro_yellow, null))
                username.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_valid_auth,
                    0
                )
            }
        }

    }


}
