package app.runtime

import app.records.Record
import app.slots.Slots

/** Written from DispatchLambda kind 4: the snapshot a composition is read in. */
class StateSnapshot

/** Written from DispatchLambda kind 4: a composition with its slots, snapshot, group indices and record. */
class CompositionHost(@JvmField val slots: Slots, private val content: () -> Unit) {
    @JvmField var snapshot: StateSnapshot? = null
    @JvmField var groupIndices: IntArray? = null
    @JvmField var record: Record? = null

    companion object {
        /** Runs the composition's content again. */
        @JvmStatic
        fun recompose(host: CompositionHost, a: Any?, b: Any?) {
            host.content()
        }
    }
}
