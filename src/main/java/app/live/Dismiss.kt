package app.live

/**
 * Missing from the first commit: what the host screen posts to LiveStreamsViewModel.dismissEvent when a match can't
 * start (BroadcastClickListener kinds 0 and 5): DismissClick when the host is alone on the stage, Dismiss when there
 * are co-hosts. No line of the first commit reads them.
 */
object Dismiss

object DismissClick
