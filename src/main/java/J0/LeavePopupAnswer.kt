package J0

/**
 * Missing from the first commit, written from its caller (DispatchTask kind 12): the editor's leave popup's buttons hand
 * their answer to [onResult]: kind 27, discard changes, answers false; kind 28, update the draft, answers true.
 */
class LeavePopupAnswer(@JvmField val kind: Int, @JvmField val onResult: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onResult.invoke(kind == 28)
    }
}
