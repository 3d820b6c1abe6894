/*
 * Packs several unrelated one-argument callbacks into one class that stores a receiver and five
 * loosely typed slots. kind decides how invoke casts those slots and its argument. Kind 0 places
 * an array of placeables in a placement scope. Kind 1 adds accessibility actions that depend on a
 * sheet state. Any other kind reads the argument as a number and runs one matching navigation,
 * profile, state or link action. Each creator must fill the slots with exactly the types its kind
 * casts to, or invoke throws ClassCastException when it runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.UriHandler
import app.display.ProfileAction
import app.feature.actions.ActionDispatchLambda
import app.feature.actions.ScopedActionLambda
import app.ui.compose.NavigationActions
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import P0.x

/**
 * Function object shared by several callbacks; [kind] selects which one runs.
 */
class MultiActionLambda(
    val receiver: Any?,
    val first: Any?,
    val second: Any?,
    val third: Serializable?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Places every measured child with its measurable inside the parent size.
                val scope = arg as Placeable.PlacementScope
                val list = receiver as Array<Placeable>
                val measurables = first as List<Measurable>

                val layoutDirection = second as MeasureScope
                val constraints = third as Ref.IntRef
                // Both IntRefs are read through element on every iteration, so the values current
                // at invoke time are used, not those at construction.
                val size = fourth as Ref.IntRef

                val lambda = fifth as G.r_2

                // measurableIndex advances in step with i, so the i-th placeable pairs with the
                // i-th measurable, and the measurables list must be at least as long as the array.
                var measurableIndex = 0
                for (i in list.indices) {
                    G.o_2.b(
                        scope,
                        list[i],
                        measurables[measurableIndex++],
                        layoutDirection.layoutDirection,
                        constraints.element,
                        size.element,
                        lambda.a
                    )
                }
            }
            1 -> {
                // Registers the sheet's accessibility actions.
                val semanticsScope = arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val state = receiver as W.L1_2
                val descPartial = first as String
                val descExpanded = second as String
                val descCollapsed = third as String
                val onExpand = fourth as Function0<Unit>
                val scope = fifth as CoroutineScope

                // Wraps onExpand as the action for the first semantics entry, labelled
                // descPartial, which is added whatever the sheet state.
                val textLayoutResult = W.RememberedClickLambda(0, onExpand)
                semanticsScope.x(
                    P0.h_2.t,
                    P0.a_2(
                        descPartial,
                        textLayoutResult
                    )
                )

                // At most one more action is added: descExpanded when the state is currently
                // PartiallyExpanded, otherwise descCollapsed only if a partially expanded state
                // exists, else none.
                if (state.currentValue == W.M1_2.PartiallyExpanded) {
                    val action = ActionDispatchLambda(state, scope, state, 6)
                    semanticsScope.x(
                        P0.h_2.r,
                        P0.a_2(
                            descExpanded,
                            action
                        )
                    )
                } else if (state.hasPartiallyExpandedState) {
                    val expandAction = ScopedActionLambda(state, 8, scope)
                    semanticsScope.x(
                        P0.h_2.s,
                        P0.a_2(
                            descCollapsed,
                            expandAction
                        )
                    )
                }
            }
            else -> when ((arg as Number).toInt()) {
                // The argument must be a Number; any value not listed here does nothing.
                2132017183 -> (receiver as NavigationActions).backAction.invoke()
                // Only ever sets the Boolean held in fifth to true; nothing here sets it back.
                2132017848 -> { (fifth as MutableState<Boolean>).value = true }
                2132018078 -> (first as Function1<ProfileAction, Unit>).invoke(ProfileAction.NOTIFICATION)
                // This entry and the next open a link through the same UriHandler in second,
                // taking the address from third or from fourth.
                2132018266 -> (second as UriHandler).openUri(third as String)
                2132018138 -> (second as UriHandler).openUri(fourth as String)
                2132018137 -> (receiver as NavigationActions).resetAction.invoke()
                2132017691 -> (receiver as NavigationActions).closeAction.invoke()
            }
        }
    }
}
