/*
 * Holds the paging inputs for one user ID; sort is "1" unless the caller passes another value.
 */
package com.ellatro.core.data.video.model

data class GetProfileVideoRequest(
    val pageSize: Int,
    val userId: String,
    val nextPageToken: NextPageToken?,
    val sort: String = "1"
)
