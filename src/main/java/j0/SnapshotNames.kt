package j0

import java.util.concurrent.atomic.AtomicReference

/** A snapshot state object (StateObjectImpl, internal): [f] whether it was read in the given reader kind. */
fun interface z_2 {
    fun f(readerKind: Int): Boolean
}

/**
 * SnapshotStateObserver's apply notifier (MultiCaseLambda case 12; its fields are private to the library): [b] the
 * changes not yet sent (a set or a list of sets), [a] the executor that runs the sending, [onChanged] what the
 * changes go to.
 */
class v_2(@JvmField val a: (() -> Unit) -> Unit, private val onChanged: (Set<Any?>) -> Unit) {
    @JvmField val b = AtomicReference<Any?>(null)

    /** Sends the pending changes, each set once. */
    fun e() {
        val pending = b.getAndSet(null) ?: return
        @Suppress("UNCHECKED_CAST")
        if (pending is Set<*>) onChanged(pending as Set<Any?>) else (pending as List<Set<Any?>>).forEach(onChanged)
    }

    companion object {
        /** Whether changes wait to be sent. */
        @JvmStatic fun a(notifier: v_2) = notifier.b.get() != null
    }
}
