package imageloading

import com.bumptech.glide.RequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Missing from the first commit, written from its one reader (ActionLambda's default kind, Glide compose's image node
 * starting its request): the request it shows, the job loading it, the scope it runs in; the loaded image goes to
 * [onLoaded].
 */
abstract class ImageLoadTask {
    @JvmField var requestBuilder: RequestBuilder<*>? = null
    @JvmField var job: Job? = null

    abstract fun getScope(): CoroutineScope

    abstract fun onLoaded(resource: Any?)
}

/** ActionLambda's default kind launches it as a compiled suspend block (task, request, no continuation yet). */
class LoadImageSuspend(
    private val task: ImageLoadTask,
    private val requestBuilder: RequestBuilder<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val resource = withContext(Dispatchers.IO) { requestBuilder.submit().get() }
        task.onLoaded(resource)
    }
}
