package streams

/**
 * Missing from the first commit (written from EventHandler kind 19, the co-host invite sheet's answer): the answer
 * the sheet posts to the streams view model's invite events, with the inviter's live and the inviter.
 */
data class AcceptInvite(val broadcastId: String?, val inviterId: String?)

/** The invite declined; see [AcceptInvite]. */
data class DeclineInvite(val broadcastId: String?, val inviterId: String?)

/** Leave the stream (EventHandler kind 12, the invite-creators sheet's leave button), posted to the same invite events. */
object LeaveStream

/** Invite the chosen creators (EventHandler kind 12), posted to the same invite events. */
object InviteCreators
