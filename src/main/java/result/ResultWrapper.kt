package result

/** The outcome of a data call: the value on success, else the error and message that the call gave. */
class ResultWrapper<out T> private constructor(
    val value: T?,
    val error: Any?,
    val message: Any?,
    val isSuccess: Boolean,
) {
    companion object {
        @JvmStatic
        fun <T> success(value: T?): ResultWrapper<T> = ResultWrapper(value, null, null, true)

        /** A use case's answer as its successful result. */
        @JvmStatic
        fun <T> wrap(value: T?): ResultWrapper<T> = success(value)

        @JvmStatic
        fun <T> failure(error: Any?, message: Any?): ResultWrapper<T> = ResultWrapper(null, error, message, false)
    }
}
