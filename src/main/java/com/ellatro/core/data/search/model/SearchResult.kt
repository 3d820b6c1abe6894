/*
 * Groups four search sections, videos, users, places and tags; each is nullable, so callers must
 * null-check it.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class SearchResult (
    @b_2("videos") val videos: SearchVideosData?,
    @b_2("users") val users: SearchUsersData?,
    @b_2("places") val places: SearchPlacesData?,
    @b_2("tags") val tags: SearchTagsData?
):Serializable
