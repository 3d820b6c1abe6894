package app.actions

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda

/**
 * Minimal form of the first commit's DispatchLambda (the full file is in pending/ with the compose part: its other ids
 * cast [target] to screens, view models and SDK classes of other parts that don't compile yet, as the README's
 * compose bullet lists). Here the class that those parts' files build and hand on (`DispatchLambda(target, id)`), with
 * the one id whose first-commit lines compile as they stand: 20, which shows a LinearLayout. The other ids throw. The
 * first-commit file replaces this one when it compiles.
 */
class DispatchLambda(
    val target: Any,
    val id: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (id) {
        20 -> {
            dispatch()
        }

        else -> throw IllegalStateException("id $id is in the pending first-commit file")
    }

    @Throws(InterruptedException::class)
    fun dispatch() {
        when (id) {
            // 0 is View.VISIBLE.
            20 -> (target as LinearLayout).setVisibility(0)

            else -> throw IllegalStateException("id $id is in the pending first-commit file")
        }
    }
}
