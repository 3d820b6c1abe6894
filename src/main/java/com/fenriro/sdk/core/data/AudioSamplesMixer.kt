package com.fenriro.sdk.core.data

import java.nio.ByteBuffer

abstract class AudioSamplesMixer {

    companion object {
        /**
         * Runs on first use of the companion, so the native library is loaded before either
         * external function can be called.
         */
        init {
            System.loadLibrary("native-core-sdk")
        }

        /**
         * Mixes [sourceBuffer] as an additional sound track for [mixBuffer] with [volume] coefficient.
         */
        @JvmStatic
        external fun mixSamples(sourceBuffer: ByteBuffer, mixBuffer: ByteBuffer, volume: Int)

        /**
         * Erases [buffer] data.
         */
        @JvmStatic
        external fun erase(buffer: ByteBuffer)
    }
}
