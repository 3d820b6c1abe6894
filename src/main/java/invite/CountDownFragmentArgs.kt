package invite

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Written from its caller (EventDispatcher kind 8, a live:invite to the host): the invite's count-down screen's
 * arguments, the inviting host, the event, the inviter's name and photo and the inviter's live. The screen is
 * LiveStreamInviteFragment (nav_live's countDownFragment): the bundle takes its LiveStreamInviteFragmentArgs keys.
 */
data class CountDownFragmentArgs(
    val hostId: String,
    val event: String,
    val userFullname: String?,
    val userPhoto: String?,
    val liveBroadcastId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("invitedBy", hostId)
        result.putString("event", event)
        result.putString("fullName", userFullname)
        result.putString("userPhoto", userPhoto)
        result.putString("liveBroadCastId", liveBroadcastId)
        return result
    }
}
