package com.fenriro.sdk.effects.ve.visual

import com.fenriro.sdk.core.effects.NativeEffectParams
import java.nio.ByteBuffer

/**
 * The JNI library loads on the first access to this object. If loading fails, that access throws
 * `ExceptionInInitializerError`, and later accesses throw `NoClassDefFoundError`.
 */
object NativeInterpolator {

    init {
        System.loadLibrary("native-ve-effects-sdk")
    }

    /**
     * Each private external is bound by name to native code. It receives the params' raw buffer,
     * the time and the start and finish values.
     */
    private external fun animatedFloatLinearEaseInOut(
        params: ByteBuffer,
        time: Float,
        start: Float,
        finish: Float,
    ): Float

    /**
     * Each public overload unwraps `NativeEffectParams.buffer` and returns the float computed by
     * the native function of the same name. Overload resolution picks the external because its
     * first parameter is a `ByteBuffer`.
     */
    fun animatedFloatLinearEaseInOut(
        params: NativeEffectParams,
        time: Float,
        start: Float,
        finish: Float,
    ): Float {
        return animatedFloatLinearEaseInOut(params.buffer, time, start, finish)
    }

    /**
     * Same pattern: a native entry point taking the raw buffer.
     */
    private external fun animatedFloatQuadEaseInOut(
        params: ByteBuffer,
        time: Float,
        start: Float,
        finish: Float,
    ): Float

    /**
     * Delegates to the native routine above with the params' buffer.
     */
    fun animatedFloatQuadEaseInOut(
        params: NativeEffectParams,
        time: Float,
        start: Float,
        finish: Float,
    ): Float {
        return animatedFloatQuadEaseInOut(params.buffer, time, start, finish)
    }

    /**
     * Native entry point for the sine-ease-in variant.
     */
    private external fun animatedFloatSineEaseIn(
        params: ByteBuffer,
        time: Float,
        start: Float,
        finish: Float
    ): Float

    /**
     * Passes the buffer and bounds through unchanged.
     */
    fun animatedFloatSineEaseIn(
        params: NativeEffectParams,
        time: Float,
        start: Float,
        finish: Float,
    ): Float {
        return animatedFloatSineEaseIn(params.buffer, time, start, finish)
    }

    /**
     * Native entry point for the sine-ease-out variant.
     */
    private external fun animatedFloatSineEaseOut(
        params: ByteBuffer,
        time: Float,
        start: Float,
        finish: Float
    ): Float

    /**
     * Passes the buffer and bounds through unchanged.
     */
    fun animatedFloatSineEaseOut(
        params: NativeEffectParams,
        time: Float,
        start: Float,
        finish: Float,
    ): Float {
        return animatedFloatSineEaseOut(params.buffer, time, start, finish)
    }

    /**
     * Native entry point for the expo in-out variant.
     */
    private external fun animatedFloatExpoEaseInOut(
        params: ByteBuffer,
        time: Float,
        start: Float,
        finish: Float
    ): Float

    /**
     * Passes the buffer and bounds through unchanged.
     */
    fun animatedFloatExpoEaseInOut(
        params: NativeEffectParams,
        time: Float,
        start: Float,
        finish: Float,
    ): Float {
        return animatedFloatExpoEaseInOut(params.buffer, time, start, finish)
    }

    /**
     * Native entry point for the expo-ease-in variant.
     */
    private external fun animatedFloatExpoEaseIn(
        params: ByteBuffer,
        time: Float,
        start: Float,
        finish: Float
    ): Float

    /**
     * Passes the buffer and bounds through unchanged.
     */
    fun animatedFloatExpoEaseIn(
        params: NativeEffectParams,
        time: Float,
        start: Float,
        finish: Float,
    ): Float {
        return animatedFloatExpoEaseIn(params.buffer, time, start, finish)
    }
}
