package network

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Retrofit's CompletableFuture adapter as NotificationParams.adapt makes it (nowhere; written from it): the future
 * cancels its call when it is cancelled.
 */
class PendingCall(private val call: Call<Any?>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}

/** The adapter's callback (kind 1, the body form): a successful answer completes the future with its body, else it fails. */
class CallbackAdapter(private val owner: Any?, private val kind: Int, private val future: PendingCall) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
