package app.util

/**
 * Missing from the first commit, written from its caller (camera.ActionCallback kind 7): the callback's target must
 * be set.
 */
object TargetChecks {
    @JvmStatic
    fun verify(target: Any?) {
        checkNotNull(target)
    }
}
