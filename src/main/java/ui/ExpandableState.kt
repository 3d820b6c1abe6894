package ui

import app.collect.AnimatedValue
import kotlinx.coroutines.flow.MutableStateFlow

/** Written from DispatchLambda kind 2: a sheet's positions. */
enum class ExpandState { Hidden, Expanded, PartiallyExpanded }

/** Written from DispatchLambda kind 2: the sheet's state and its anchors. */
class ExpandableState(anchors: Map<ExpandState, Float>, initial: ExpandState) {
    @JvmField val controller = ExpandController(anchors, initial)
}

class ExpandController(private val anchors: Map<ExpandState, Float>, initial: ExpandState) {
    @JvmField val currentValue = MutableStateFlow(initial)
    fun snapshot(): AnchorSnapshot = AnchorSnapshot(anchors)
}

class AnchorSnapshot(@JvmField val map: Map<ExpandState, Float>)

/** Kind 2's collapse job: the animated value back to rest. */
class CollapseAction(private val value: AnimatedValue, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        value.value = 0f
        return Unit
    }
}

/** Kind 2's settle job: the sheet at its partially expanded position. */
class SettleAction(private val state: ExpandableState, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.controller.currentValue.value = ExpandState.PartiallyExpanded
        return Unit
    }
}

/** Kind 2's expand job: the sheet expanded. */
class ExpandAction(private val state: ExpandableState, private val unused: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.controller.currentValue.value = ExpandState.Expanded
        return Unit
    }
}

/** Written from DispatchLambda kind 3: shows the content with the text style for the host. */
interface SlotHost {
    fun show(content: Function0<*>, style: TextStyleKey, host: app.device.DeviceStateCallback?)
}
