/*
 * Names the two states of an audio search, kept from code shrinking by @Keep.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
enum class AUDIO_SEARCH_STATE {
    SEARCHING,
    IDLE
}
