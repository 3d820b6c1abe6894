/*
 * Holds the OTP screen's four navigation arguments and converts them to and from a Bundle, using
 * the property names as keys. toBundle writes every value it can. fromBundle reads each key only
 * when it is present and otherwise keeps the constructor default, so an empty bundle gives (false,
 * "", "", REGISTRATION). A key that is present but holds null throws IllegalArgumentException
 * instead of falling back.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import java.io.Serializable
import app.session.ui.StringBuilderUtils.hasBundleKey

data class OtpFragmentArgs(
    val isForgotPassword: Boolean = false,
    val verificationIdentity: String  = "",
    val identityType: String  = "",
    val verificationType: VerificationType = VerificationType.REGISTRATION
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isForgotPassword", isForgotPassword)
            putString("verificationIdentity", verificationIdentity)
            putString("identityType", identityType)
            // VerificationType is stored as Parcelable if it implements that, otherwise as
            // Serializable. Kotlin enums are Serializable, so an enum takes the second branch. If
            // the type is neither, the key is left out and fromBundle falls back to REGISTRATION.
            if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java)) {
                putParcelable("verificationType", verificationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerificationType::class.java)) {
                putSerializable("verificationType", verificationType as Serializable)
            }
        }
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            var isForgotPassword: Boolean = false
            // isForgotPassword stays false unless hasBundleKey reports the key.
            if (hasBundleKey(
                    bundle,
                    "bundle",
                    OtpFragmentArgs::class.java,
                    "isForgotPassword"
                )
            ) {
                isForgotPassword = bundle.getBoolean("isForgotPassword")
            }
            var verificationIdentity : String = ""
            // A missing key keeps "", but a key stored with a null string throws.
            if (bundle.containsKey("verificationIdentity")) {
                verificationIdentity = bundle.getString("verificationIdentity")
                    ?: throw IllegalArgumentException("Argument \"verificationIdentity\" is marked as non-null but was passed a null value.")
            }
            var identityType : String = ""
            if (bundle.containsKey("identityType")) {
                identityType = bundle.getString("identityType")
                    ?: throw IllegalArgumentException("Argument \"identityType\" is marked as non-null but was passed a null value.")
            }
            // The same Parcelable-or-Serializable test as toBundle decides whether the stored
            // value can be read back.
            val verificationType: VerificationType = if (bundle.containsKey("verificationType")) {
                if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(VerificationType::class.java)
                ) {
                    bundle.get("verificationType") as VerificationType?
                        ?: throw IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present but VerificationType implements neither
                    // interface.
                    throw UnsupportedOperationException(
                        VerificationType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                VerificationType.REGISTRATION
            }
            return OtpFragmentArgs(
                isForgotPassword = isForgotPassword,
                verificationIdentity = verificationIdentity,
                identityType = identityType,
                verificationType = verificationType
            )
        }
    }
}
