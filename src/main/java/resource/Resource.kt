package resource

import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState

/*
 * The first commit's names for a call's result (EventDispatcher's kinds 6, 7, 9 and 12 to 16; written from that
 * caller): the results that the use cases give, ApiResult and its states.
 */
typealias Resource = ApiResult<*>
typealias ResourceSuccess<T> = ApiResultSuccess<T>
typealias ResourceError<T> = ApiResultError<T>
typealias ResourceIdle<T> = ApiResultEmpty<T>
typealias ResourceLoading<T> = LoadingState<T>
