package auth.result

import com.ellatro.core.domain.remote.ResponseErrors

/**
 * What one backend call gave its caller: the data on success, a message, and on failure the kind
 * of error. Java callers read the fields; Kotlin callers also read the message as msg.
 */
sealed class ApiResult<T>(@JvmField val data: T? = null, @JvmField val message: String? = null) {
    val msg: String?
        get() = message
}

/** The call answered; data is the decoded answer. */
class ApiResultSuccess<T>(data: T?, msg: String? = null) : ApiResult<T>(data, msg)

/**
 * The call failed: msg is what the user is shown, errorCode what went wrong. Callers read the
 * error under the names code, errors and errorType as well.
 */
class ApiResultError<T>(msg: String?, data: T? = null, @JvmField val errorCode: ResponseErrors? = null) :
    ApiResult<T>(data, msg) {
    @JvmField val code: ResponseErrors? = errorCode
    @JvmField val errors: ResponseErrors? = errorCode
    @JvmField val errorType: ResponseErrors? = errorCode

    /** The Java callers' form: message and error, no data (mask names the values left at their defaults). */
    constructor(msg: String?, errorCode: ResponseErrors?, mask: Int) : this(msg, null, errorCode)
}

/** The call answered with nothing to show. */
class ApiResultEmpty<T>(data: T? = null, msg: String? = null) : ApiResult<T>(data, msg)

/** The call is under way. */
class LoadingState<T>(data: T? = null, msg: String? = null) : ApiResult<T>(data, msg)
