/*
 * One report topic with its ID, title and description, kept by @Keep.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep

@Keep
data class ReportListResult(
    val reportTopicId: String,
    val description: String,
    val title: String
)
