package app.callbacks

/** Written from DispatchLambda kind 2: a job's completion handler that runs the callback. */
class CallbackLambda(@JvmField val kind: Int, private val callback: Function0<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        callback.invoke()
    }
}
