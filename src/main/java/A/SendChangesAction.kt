package A

/** A no-argument action by kind (written from MultiCaseLambda case 12): 24 sends the notifier's pending changes. */
class SendChangesAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> (target as j0.v_2).e()
            else -> throw IllegalStateException("A.SendChangesAction kind $kind is not written")
        }
    }
}
