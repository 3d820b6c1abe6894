package network

/** A repository's answer to one backend call (VideoSearchRepository): the data on success, else the error body and message. */
class ResultWrapper<T> private constructor(
    @JvmField val data: T?,
    @JvmField val error: Any?,
    @JvmField val message: String?,
    @JvmField val isSuccess: Boolean,
) {
    /** The data, as FriendsPageLoader reads it. */
    val value: T? get() = data

    companion object {
        @JvmStatic
        fun <T> success(data: T?): ResultWrapper<T> = ResultWrapper(data, null, null, true)

        @JvmStatic
        fun <T> failure(error: Any?, message: String?): ResultWrapper<T> = ResultWrapper(null, error, message, false)
    }
}
