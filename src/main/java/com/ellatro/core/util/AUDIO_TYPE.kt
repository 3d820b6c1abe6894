/*
 * Names four sources an audio item can come from, kept from code shrinking.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
enum class AUDIO_TYPE {
    LOCAL, SOUNDS, SAVED, UPLOADED
}
