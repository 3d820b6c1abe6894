/*
 * A two-state microphone setting, ON or OFF.
 */
package com.app.ellatro.domain.util

import androidx.annotation.Keep

@Keep
enum class MIC {
    ON,
    OFF
}
