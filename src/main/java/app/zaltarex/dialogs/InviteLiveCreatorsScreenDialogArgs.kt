/*
 * Rebuilds the coHosts navigation argument from a Bundle. A missing key and a null value each
 * throw IllegalArgumentException with a different message.
 */
package app.zaltarex.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.ellatro.features.live.broadcast.data.UserInfo

data class InviteLiveCreatorsScreenDialogArgs(val coHosts: Array<UserInfo>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteLiveCreatorsScreenDialogArgs {
            // The class loader is set before reading, so the UserInfo parcelables in the array can
            // be unmarshalled.
            bundle.classLoader = InviteLiveCreatorsScreenDialogArgs::class.java.classLoader
            if (!bundle.containsKey("coHosts")) {
                throw IllegalArgumentException(
                    "Required argument \"coHosts\" is missing and does not have an android:defaultValue"
                )
            }
            // Each element is cast to UserInfo. An empty array yields an empty coHosts and is not
            // an error.
            val coHosts = bundle.getParcelableArray("coHosts")
                ?.map { it as UserInfo }
                ?.toTypedArray()
                ?: throw IllegalArgumentException(
                    "Argument \"coHosts\" is marked as non-null but was passed a null value."
                )
            return InviteLiveCreatorsScreenDialogArgs(coHosts)
        }
    }
}
