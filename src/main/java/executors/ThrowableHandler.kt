package executors

/** Handles a throwable of a task (written from ObjectFactory, which implements it). */
interface ThrowableHandler {
    fun handle(e: Throwable)
}
