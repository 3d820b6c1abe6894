@file:JvmName("VideoSearchFeed")

package app.video.search

import app.video.search.api.VideoSearchApi
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.data.video.model.VideosPage
import com.ellatro.core.data.video.model.GetProfileVideoRequest
import com.ellatro.core.data.video.model.toVideosPage
import com.ellatro.core.data.video.model.toVideoItem
import com.ellatro.core.data.video.model.toVideoPage
import network.ResultWrapper
import com.ellatro.core.data.search.model.PlaceItem
import com.ellatro.core.data.search.model.TagItem
import com.ellatro.core.data.search.model.VideosSearchPage
import http.HttpRequest

// The feed members of the first commit's VideoSearchRepository (its full, merged file is in pending/), on the
// minimal form's api slot; VideoSearchRepository's members of the same names hand on to these. The calls read
// Retrofit's Response (isSuccessful, body, errorBody, message) where the first commit read its response wrapper.

suspend fun searchVideos(
    repository: VideoSearchRepository,
    page: Int,
    pageSize: Int,
    tagsCsv: List<String>,
): ResultWrapper<VideosPage?> {
    // An empty tag list sends null rather than an empty string. For example, ["cats", "dogs"]
    // is sent as "cats,dogs". The original list still goes to the page mapping.
    val raw = if (tagsCsv.isEmpty()) null else tagsCsv.joinToString(",")
    val response = (repository.api as VideoSearchApi).searchVideos(page, pageSize, raw)

    return if (response.isSuccessful) {
        // A successful response without data gives success(null), not a failure.
        ResultWrapper.success(response.body()?.result?.toVideoPage(tagsCsv))
    } else {
        ResultWrapper.failure(error = response.errorBody(), message = response.message())
    }
}

suspend fun fetchVideo(repository: VideoSearchRepository, id: String): ResultWrapper<VideoItem?> {
    val response = (repository.api as VideoSearchApi).fetchVideo(id)
    return if (response.isSuccessful) {
        ResultWrapper.success(response.body()?.result?.toVideoItem())
    } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
}

suspend fun fetchProfileVideos(
    repository: VideoSearchRepository,
    request: GetProfileVideoRequest
): ResultWrapper<VideosPage?> {
    val response = (repository.api as VideoSearchApi).fetchProfileVideos(request)

    return if (response.isSuccessful) {
        ResultWrapper.success(response.body()?.toVideosPage())
    } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
}

suspend fun loadVideosPage(
    repository: VideoSearchRepository,
    page: Int,
    pageSize: Int,
    tagsCsv: List<String>,
): ResultWrapper<VideosPage?> {
    // Tags are encoded the same way as in searchVideos.
    val raw = if (tagsCsv.isEmpty()) null else tagsCsv.joinToString(",")

    val response = (repository.api as VideoSearchApi).searchFacets(page, pageSize, raw)
    return if (response.isSuccessful) {
        ResultWrapper.success(response.body()?.result?.toVideoPage(tagsCsv))
    } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
}

suspend fun search(repository: VideoSearchRepository, request: HttpRequest): ResultWrapper<VideosSearchPage?> {
    val response = (repository.api as VideoSearchApi).search(request)
    return if (response.isSuccessful) {
        val searchPage = response.body()?.result?.let { searchResult ->
            VideosSearchPage(
                searchResult.videos?.items?.map { it.toVideoItem() },
                searchResult.users?.items,
                // Place and tag entries cannot be converted; any entry fails with a NullPointerException.
                searchResult.places?.items?.map<Any, PlaceItem> { throw NullPointerException() },
                searchResult.tags?.items?.map<Any, TagItem> { throw NullPointerException() },
                totalItems = searchResult.videos?.totalVideos
                    ?: searchResult.users?.totalVideos
                    ?: searchResult.places?.totalItems
                    ?: searchResult.tags?.totalItems
                    ?: 10,
                page = searchResult.videos?.page
                    ?: searchResult.users?.page
                    ?: searchResult.places?.page
                    ?: searchResult.tags?.page
                    ?: 1,
                pageSize = searchResult.videos?.pageSize
                    ?: searchResult.users?.pageSize
                    ?: searchResult.places?.pageSize
                    ?: searchResult.tags?.pageSize
                    ?: 10
            )
        }
        ResultWrapper.success(searchPage)
    } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
}
