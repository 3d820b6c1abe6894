package app.collect

import kotlinx.coroutines.flow.MutableStateFlow

/** Written from DispatchLambda kind 0 (nowhere in the tree): one animated value's start, target, converter and runner. */
class AnimState(@JvmField val spec: TwoWayConverter, @JvmField val holder: AnimHolder) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var runner: AnimRunner? = null
    @JvmField var running = false
    @JvmField var finished = false
}

/** The states' owner: `state` is set when one of its values has a new runner. */
class AnimHolder {
    @JvmField val state = MutableStateFlow(false)
}

/** Runs the value from its start to its target through the converter, on the callback's timeline. */
class AnimRunner(
    @JvmField val callback: TimeLineCallback,
    @JvmField val converter: TwoWayConverter,
    @JvmField val start: Any?,
    @JvmField val target: Any?,
    @JvmField val velocity: Any?,
)

/** The timeline the runner follows (written from DispatchLambda kind 0; nothing calls a member). */
interface TimeLineCallback

/** The value that DispatchLambda kind 2 collapses (ui.CollapseAction). */
class AnimatedValue {
    @JvmField var value = 1f
}
