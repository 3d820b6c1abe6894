/*
 * Carries the phone-number screen's navigation arguments and converts them to and from a Bundle
 * under the keys isForgotPassword and verificationType. toBundle writes both keys, and fromBundle
 * reads them back, using false and REGISTRATION for any missing key.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import java.io.Serializable

data class PhoneNumberFragmentArgs @JvmOverloads constructor(
    val isForgotPassword: Boolean,
    @JvmField val verificationType: VerificationType = VerificationType.REGISTRATION
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            // The class loader is set so the bundle can unmarshal a parcelable VerificationType.
            bundle.setClassLoader(PhoneNumberFragmentArgs::class.java.classLoader)
            return PhoneNumberFragmentArgs(
                isForgotPassword = if (bundle.containsKey("isForgotPassword")) {
                    bundle.getBoolean("isForgotPassword")
                } else {
                    false
                },
                verificationType = if (bundle.containsKey("verificationType")) {
                    // A present key holding null ends in IllegalArgumentException. A
                    // VerificationType that is neither Parcelable nor Serializable ends in
                    // UnsupportedOperationException.
                    when {
                        Parcelable::class.java.isAssignableFrom(VerificationType::class.java) ->
                            bundle["verificationType"] as VerificationType?
                        Serializable::class.java.isAssignableFrom(VerificationType::class.java) ->
                            bundle["verificationType"] as VerificationType?
                        else -> throw UnsupportedOperationException(
                            "${VerificationType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } ?: throw IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.")
                } else {
                    VerificationType.REGISTRATION
                }
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForgotPassword", this.isForgotPassword)
        // If neither branch matches, verificationType is not written, so fromBundle on the result
        // gives REGISTRATION.
        when {
            Parcelable::class.java.isAssignableFrom(VerificationType::class.java) -> result.putParcelable("verificationType", this.verificationType as Parcelable)
            Serializable::class.java.isAssignableFrom(VerificationType::class.java) -> result.putSerializable("verificationType", this.verificationType as Serializable)
        }
        return result
    }
}
