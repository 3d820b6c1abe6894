package app.input

/** Written from DispatchLambda kind 1: the input's mode. */
class RouteState(@JvmField val mode: Int)

/** Written from DispatchLambda kind 1. */
object RouteChecks {
    @JvmStatic
    fun matches(mode: Int, other: Int): Boolean = mode == other
}
