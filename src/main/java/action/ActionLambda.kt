package action

import host.ScreenHost

/** An action handed to its screen's host (nowhere in the first commit; drafts2's DispatchLambda kind 10 makes kind 3). */
class ActionLambda(@JvmField val host: ScreenHost, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = host.onAction(kind)
}
