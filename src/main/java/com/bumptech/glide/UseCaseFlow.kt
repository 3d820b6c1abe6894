package com.bumptech.glide

import auth.result.ApiResult
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * A use case ([d_2]) run as a flow of results for a view model: loading, then the answer's body or the error.
 * Kotlin callers write useCase.D(params).
 */
fun d_2.D(params: Any?): Flow<ApiResult<Any?>> = flow {
    emit(LoadingState())
    val result: ApiResult<Any?> = try {
        when (val answer = m(params)) {
            is Response<*> -> if (answer.isSuccessful) ApiResultSuccess(answer.body()) else ApiResultError(
                answer.message().ifEmpty { "Something went wrong" }, null, when (answer.code()) {
                    401 -> ResponseErrors.HTTP_UNAUTHORIZED
                    404 -> ResponseErrors.HTTP_NOT_FOUND
                    412 -> ResponseErrors.PRECONDITION_FAILED
                    else -> ResponseErrors.RESPONSE_ERROR
                })
            else -> ApiResultSuccess(answer)
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResultError("Something went wrong", null, ResponseErrors.UNKNOWN_EXCEPTION)
    }
    emit(result)
}
