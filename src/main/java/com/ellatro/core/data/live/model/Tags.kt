/*
 * Holds one untyped value; having no SerializedName, it maps to the JSON key named any.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

@Keep
data class Tags(
    val any: Any? = null
)
