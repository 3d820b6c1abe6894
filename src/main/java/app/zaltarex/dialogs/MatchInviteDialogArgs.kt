/*
 * Carries the match invite dialog's navigation arguments: three non-null strings and an array of
 * UserInfo. toBundle writes them under keys equal to the property names, and fromBundle reads the
 * same keys back, so a key renamed in one must be renamed in the other. fromBundle checks the
 * arguments in declaration order and throws IllegalArgumentException on the first that is missing
 * or null.
 */
package app.zaltarex.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.ellatro.features.live.broadcast.data.UserInfo

data class MatchInviteDialogArgs(
    val myHostBroadcastId: String,
    val hostId: String,
    val battleId: String,
    val coHosts: Array<UserInfo>
) : NavArgs {
    /**
     * Builds a new Bundle on each call. All four values go in unchecked, so fromBundle is where
     * null or absent values surface.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("myHostBroadcastId", myHostBroadcastId)
        result.putString("hostId", hostId)
        result.putString("battleId", battleId)
        
        // The cast lets the UserInfo array be stored as Array<Parcelable>. fromBundle casts each
        // element back to UserInfo.
        @Suppress("UNCHECKED_CAST")
        result.putParcelableArray("coHosts", coHosts as Array<Parcelable>)
        
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchInviteDialogArgs {
            // The class loader must be set before any read, so the UserInfo parcelables in coHosts
            // can be unmarshalled.
            bundle.classLoader = MatchInviteDialogArgs::class.java.classLoader
            
            // containsKey tells a missing key apart from a key stored with null. Both cases throw,
            // with different messages.
            if (!bundle.containsKey("myHostBroadcastId")) {
                throw IllegalArgumentException("Required argument \"myHostBroadcastId\" is missing and does not have an android:defaultValue")
            }
            val myHostBroadcastId = bundle.getString("myHostBroadcastId")
                ?: throw IllegalArgumentException("Argument \"myHostBroadcastId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("hostId")) {
                throw IllegalArgumentException("Required argument \"hostId\" is missing and does not have an android:defaultValue")
            }
            val hostId = bundle.getString("hostId")
                ?: throw IllegalArgumentException("Argument \"hostId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("battleId")) {
                throw IllegalArgumentException("Required argument \"battleId\" is missing and does not have an android:defaultValue")
            }
            val battleId = bundle.getString("battleId")
                ?: throw IllegalArgumentException("Argument \"battleId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("coHosts")) {
                throw IllegalArgumentException("Required argument \"coHosts\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast to UserInfo. An empty array gives an empty coHosts and is
            // accepted.
            val coHosts = bundle.getParcelableArray("coHosts")?.map { it as UserInfo }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"coHosts\" is marked as non-null but was passed a null value.")
            
            // Named arguments keep each value matched to its property even though all three
            // strings share one type.
            return MatchInviteDialogArgs(
                myHostBroadcastId = myHostBroadcastId,
                hostId = hostId,
                battleId = battleId,
                coHosts = coHosts
            )
        }
    }
}
