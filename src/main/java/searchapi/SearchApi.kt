package searchapi

import com.ellatro.core.data.search.model.SearchResponse
import http.HttpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The search of videos, users, places and tags (VideoSearchRepository.search, whose SearchFetcher sends the JSON
 * body searchText, category when not negative, page, pageSize). */
interface SearchApi {
    @POST("search")
    suspend fun search(@Body request: HttpRequest): Response<SearchResponse>
}
