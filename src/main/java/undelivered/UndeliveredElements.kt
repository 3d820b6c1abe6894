package undelivered

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda (kinds 5 and up): hands an
 * undelivered element to its handler and answers the handler's failure (added to [cause] when one is given) instead
 * of throwing it; null when the handler is absent or ran cleanly.
 */
object UndeliveredElements {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun callCatching(handler: Function1<*, *>?, element: Any?, cause: Throwable?): Throwable? {
        try {
            (handler as Function1<Any?, Any?>?)?.invoke(element)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) {
                cause.addSuppressed(e)
                return cause
            }
            return RuntimeException("Exception in undelivered element handler for $element", e)
        }
        return cause
    }
}
