package og

/**
 * A completion handler for asynchronous jobs.
 */
public interface Continuation<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a result as the
     * return value of the last suspension point.
     */
    public fun resumeWith(result: Any?)
}
