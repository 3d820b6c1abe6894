/*
 * Holds one page of search results: separate nullable lists of videos, users, places and tags,
 * plus total item count, page number and page size.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep

import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class VideosSearchPage(
    val videoItems: List<VideoItem>?,
    val userItems: List<UserData>?,
    val placeItems: List<PlaceItem>?,
    val tagItems: List<TagItem>?,
    val totalItems: Int,
    val page: Int,
    val pageSize: Int,
) : BaseResponse()
