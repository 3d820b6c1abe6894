/*
 * Asks whether the details typed so far should be saved for later, and both answers lead on to the
 * same email-and-phone step. Only the "yes" button first launches SaveUserInfo on the IO
 * dispatcher, in the view's lifecycle scope. The second button is restyled with black text on the
 * plain input background so the two choices look distinct, and the image closes the activity.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.onboarding.SaveUserInfo
import app.ui.binding.ButtonsTextBinding
import app.onboarding.Hilt_SaveInfoFragment as SaveInfoFragmentBase

@AndroidEntryPoint
class SaveInfoFragment : SaveInfoFragmentBase() {
    /**
     * Activity-scoped, shared with the other onboarding steps of the same activity.
     */
    internal val registrationViewModel: RegistrationDataViewModel by activityViewModels()

    override fun setupBinding(viewBinding: ButtonsTextBinding) {
        // Every click on this screen goes through DebouncedClickListener, so rapid taps do not
        // trigger twice.
        viewBinding.imageView.setOnClickListener(DebouncedClickListener {
            requireActivity().finish()
        })

        binding.apply {
            secondTextView.text = getString(R.string.do_you_want_tosave_info_for_quicker)
            firstTextView.text = getString(R.string.we_ll_fill_in_your_information_to_save_time_when_you_enter_the_same_information_elsewhere)
            firstButton.text = getString(R.string.no_rather_enter_information_manually)
            secondButton.text = getString(R.string.yes_save_the_information)
            // Restyles the "yes" button from its layout defaults: black text on the bg_input
            // drawable.
            secondButton.setTextColor(secondButton.resources.getColor(R.color.textBlack, null))
            secondButton.background = ResourcesCompat.getDrawable(
                secondButton.resources,
                R.drawable.bg_input,
                null
            )

            firstButton.setOnClickListener(DebouncedClickListener {
                findNavController().navigate(
                    R.id.action_save_info_to_EmailPhoneFragment,
                )
            })

            secondButton.setOnClickListener(DebouncedClickListener {
                // Yes: the phone and email typed so far are kept (SaveUserInfo), then the same next step.
                viewLifecycleOwner.lifecycleScope.launch(ioDispatcher) { SaveUserInfo() }
                // The navigation runs right away, without waiting for the save launched above.
                findNavController().navigate(
                    R.id.action_save_info_to_EmailPhoneFragment,
                )
            })
        }
    }
}
