/*
 * Pairs a numeric error code with its message text.
 */
package com.ellatro.core.data.video.model

data class ErrorModel(
    val code: Int,
    val message: String
)
