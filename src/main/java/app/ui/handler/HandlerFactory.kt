/*
 * Builds Handlers with asynchronous messages, which sync barriers don't hold back, and keeps one
 * for the main looper.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous handler, through reflection where the public API is missing.
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java)).invoke(null,
            looper) as Handler
    } else try {
        // Below API 28, the hidden constructor with an async flag is tried; if it is absent, a
        // plain Handler is returned.
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        Handler(looper)
    }

    /**
     * Null if creating the handler or the sink throws.
     */
    val mainThreadExecutor: AudioSamplesSink? = runCatching { HandlerSink(createHandler(Looper.getMainLooper())) }.getOrNull()
}
