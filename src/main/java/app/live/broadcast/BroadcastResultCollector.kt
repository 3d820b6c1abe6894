package app.live.broadcast

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors that the live's calls hand their answers to (written from ObserveStatusFlow, PostRequestOne/Two/Three and
 * ObserveBroadcastFlow, those in the build): static, so they hold no view model and take each answer without acting on it.
 */
object BroadcastResultCollector {
    @JvmField val first = FlowCollector<Any?> { }
    @JvmField val second = FlowCollector<Any?> { }
    @JvmField val third = FlowCollector<Any?> { }
    @JvmField val fourth = FlowCollector<Any?> { }
    @JvmField val fifth = FlowCollector<Any?> { }
}
