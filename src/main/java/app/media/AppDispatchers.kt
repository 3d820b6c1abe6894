package app.media

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the camera's view model launches on. */
class AppDispatchers(val io: CoroutineDispatcher, val main: CoroutineDispatcher) {
    companion object {
        @JvmStatic
        val instance = AppDispatchers(Dispatchers.IO, Dispatchers.Main)
    }
}
