package s8

import android.content.Context
import android.os.Handler
import android.view.View

/**
 * The camera screen's gesture callback as UiLambda kind 23 (a tap on the camera's gesture view) reads it: [a] the
 * camera fragment, under the video SDK's obfuscated member names (the SDK's fragment is not in the build).
 */
class CameraTapCallback(@JvmField val a: CameraTapTarget)

/**
 * The camera fragment as the tap reads it: [a1] and [k1] whether taps are ignored (recording, switching), [F] its
 * context, [c1] its focus indicator, [I0] its view model, [C0] a view of its layout by id.
 */
abstract class CameraTapTarget {
    abstract val a1: Boolean
    abstract val k1: Boolean
    abstract fun F(): Context?
    abstract val c1: Lazy<Any?>
    abstract fun I0(): CameraTapModel
    abstract fun C0(id: Int): View?
}

/** The camera's view model: [x0] its camera thread's holder ([CameraThreadRef.a] the thread). */
abstract class CameraTapModel {
    abstract val x0: CameraThreadRef
}

fun interface CameraThreadRef {
    fun a(): CameraThread
}

/** The camera thread: [a] its handler (null before it runs), [f] its camera. */
abstract class CameraThread {
    abstract fun a(): Handler?
    abstract val f: Any?
}
