package com.fenriro.sdk.ve.media

import android.media.AudioFormat

import androidx.annotation.Keep

/**
 * Common types and structures for audio decoding
 */
class AudioDecoder private constructor() {
    /**
     * Audio format describes audio frame format
     *
     * @property format             Format of the sample data.
     * @property channelCount       Defines number of channels in the audio frame.
     * @property sampleRate         Specifies the sample rate of the audio.
     */
    @Keep
    data class Format(
        val format: Int,
        val channelCount: Int,
        val sampleRate: Int
    ) {
        /**
         * One second of DEFAULT audio is 48000 samples × 2 channels × 2 bytes = 192000 bytes.
         */
        companion object {
            /**
             * Default format: stereo 48kHz 16-bit PCM audio
             */
            @JvmField
            val DEFAULT = Format(AudioFormat.ENCODING_PCM_16BIT, 2, 48000)
        }
    }
}
