package helpers

import auth.result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow

/** The name FriendsViewModel calls util.emitDetail under. */
object FlowStateUtils {
    fun emitDetail(data: Any?, message: String?, state: MutableStateFlow<ApiResult<*>?>) = util.emitDetail(data, message, state)
}
