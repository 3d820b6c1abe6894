package l8

/**
 * A select clause's cancellation block by kind (UiLambda's kind 24: when the select is cancelled, the element [element]
 * that was being sent is handed back to the shared flow [channel]).
 */
class ResendOnCancel(private val element: Any?, private val channel: Any?, private val select: Any?, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        @Suppress("UNCHECKED_CAST")
        (channel as? kotlinx.coroutines.flow.MutableSharedFlow<Any?>)?.tryEmit(element)
    }
}
