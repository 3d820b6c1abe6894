package channel

import kotlin.coroutines.CoroutineContext

// Nowhere in the first commit; written from their one caller, app.ui.callbacks.DispatchLambda kind 5 (a channel's
// element that was not delivered to a select clause: handed to the channel's onUndeliveredElement handler, a failure
// reported to the select's context).

/** The marker for "no element" (nothing to deliver). */
object ChannelSymbols {
    @JvmField
    val NO_ELEMENT = Any()
}

/** A channel with the handler that receives the elements it could not deliver. */
open class BufferingChannel(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?)

/** A select in progress, with the context that failures are reported to. */
open class SelectImplementation(@JvmField val context: CoroutineContext)
