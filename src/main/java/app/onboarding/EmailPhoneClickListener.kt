/*
 * Holds the click listeners for the email-or-phone choice. Back navigates back; email and mobile
 * each navigate to their own destination, passing the selection's forgot-password flag.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailPhoneSelectionFragment
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import java.io.Serializable

class EmailPhoneClickListener(private val fragment: EmailPhoneSelectionFragment) {
    val backClick = View.OnClickListener { fragment.navigateBack() }
    val emailClick = View.OnClickListener {
        val navController = fragment.findNavController()
        val args = fragment.selectionViewModel.value.let {
            // The email path always passes VerificationType.REGISTRATION.
            EmailFragmentArgs(
                it.isForgotPassword,
                VerificationType.REGISTRATION
            )
        }
        val bundle = Bundle()
        bundle.putBoolean("isForgotPassword", args.isForgotPassword)
        // VerificationType goes in as a Parcelable if it implements that interface, otherwise as a
        // Serializable; if it implements neither, the key is not written.
        when {
            Parcelable::class.java.isAssignableFrom(VerificationType::class.java) ->
                bundle.putParcelable("verificationType", args.verificationType as Parcelable)
            Serializable::class.java.isAssignableFrom(VerificationType::class.java) ->
                bundle.putSerializable("verificationType", args.verificationType as Serializable)
        }
        navController.navigate(2131362799, bundle, null)
    }
    val mobileClick = View.OnClickListener {
        fragment.findNavController().navigate(
            2131362813,
            fragment.selectionViewModel.value.let {
                // The mobile path builds its bundle with toBundle and relies on the default
                // verificationType, REGISTRATION.
                PhoneNumberFragmentArgs(
                    isForgotPassword = it.isForgotPassword,
                )
            }.toBundle(),
            null
        )
    }
}
