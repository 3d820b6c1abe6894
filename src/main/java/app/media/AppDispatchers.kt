package app.media

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the camera's view model launches on. */
class AppDispatchers(val io: CoroutineDispatcher, val main: CoroutineDispatcher) {
    /** CPU-bound work (the editor maps its auto-cut tracks on it). */
    val computation: CoroutineDispatcher = Dispatchers.Default

    /** Background work with files (the camera's captured photo is saved on it: CaptureBitmapContinuation). */
    @JvmField val background: CoroutineDispatcher = io

    companion object {
        @JvmStatic
        val instance = AppDispatchers(Dispatchers.IO, Dispatchers.Main)

        /** The app's dispatchers, as the editor names them. */
        @JvmField
        val current = instance
    }
}
