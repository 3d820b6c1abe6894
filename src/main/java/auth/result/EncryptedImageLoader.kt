package auth.result

import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class EncryptedImageLoader(
    private val loader: d_2,
    private val model: Any?
) {
    /**
     * Emits LoadingState first, then exactly one result; if the load throws, the exception
     * propagates after LoadingState was already emitted.
     */
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        // 1. Emit initial loading state
        collector.emit(LoadingState<Any?>())

        // 2. Perform the load
        val answer = loader.m(model)
        // A use case that answers without a call (the inbox's providers) gives its value as a ResultWrapper.
        if (answer is result.ResultWrapper<*>) {
            collector.emit(ApiResultSuccess(answer.value))
            return
        }
        // The feed's repository (VideoSearchRepository) answers with its own wrapper: its data, else its message as the error.
        if (answer is network.ResultWrapper<*>) {
            collector.emit(if (answer.isSuccess) ApiResultSuccess(answer.data) else ApiResultError<Any?>(answer.message))
            return
        }
        val result = answer as retrofit2.Response<*>

        // On failure, only the exact value "true" in the is-encrypted header counts as encrypted;
        // a missing header counts as false.
        when {
            result.isSuccessful -> {
                // 3. Emit success
                collector.emit(ApiResultSuccess(result.body()))
            }
            else -> {
                // 4. Handle the error, honouring the "is-encrypted" response header
                val isEncrypted = result.headers()["is-encrypted"] == "true"
                val source = HttpException(result)

                val mediaSource = loader.J(source, isEncrypted)
                // 5. Emit the error result
                collector.emit(mediaSource)
            }
        }
    }
}
