package util

import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow

// How a view model's result state takes the empty and loading results (data and message as given).

fun emitDetail(data: Any?, message: String?, state: MutableStateFlow<ApiResult<*>?>) {
    state.value = ApiResultEmpty(data, message)
}

fun emitSummary(data: Any?, message: String?, state: MutableStateFlow<ApiResult<*>?>) {
    state.value = LoadingState(data, message)
}
