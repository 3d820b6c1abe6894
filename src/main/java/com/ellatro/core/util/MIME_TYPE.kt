/*
 * Classifies media as image or video, with UNKNOWN for anything else.
 */
package com.ellatro.core.util

import androidx.annotation.Keep

@Keep
enum class MIME_TYPE {
    IMAGE, VIDEO, UNKNOWN
}
