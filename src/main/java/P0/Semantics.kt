@file:JvmName("Semantics")

package P0

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set (`x`). */
fun <T> SemanticsPropertyReceiver.x(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** AccessibilityAction(label, action) as the first commit makes it: the action's answer is true once it ran. */
fun a_2(label: String?, action: Function0<*>): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label) {
        val answer = action.invoke()
        answer as? Boolean ?: true
    }

/** Invented name for Compose's SemanticsActions as ModalBottomSheet's semantics read it: t Dismiss, r Expand, s Collapse. */
object h_2 {
    @JvmField val t = SemanticsActions.Dismiss
    @JvmField val r = SemanticsActions.Expand
    @JvmField val s = SemanticsActions.Collapse
}
