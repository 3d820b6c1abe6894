package app.auth3

import kotlin.coroutines.Continuation

// The interceptors' token reads as the coroutine bodies they hand to runBlocking (`new LoadItem(this, null)`).

/** AuthInterceptor's read of the current user's token (loadItem). */
class LoadItem(private val interceptor: AuthInterceptor, c: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { interceptor.loadItem() } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** BearerTokenInterceptor's read of the current user's token (removeItem). */
class RemoveItem(private val interceptor: BearerTokenInterceptor, c: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { interceptor.removeItem() } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** AuthDeviceInterceptor's read of the current user's token (loadRecord). */
class LoadRecord(private val interceptor: AuthDeviceInterceptor, c: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { interceptor.loadRecord() } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}
