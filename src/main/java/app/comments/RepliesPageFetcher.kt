/*
 * Builds the same request body as CommentsPageFetcher and calls the same fetchComments endpoint,
 * but returns a RepliesPage that also carries hasNextPage. The body holds parentId and pageSize,
 * plus a nested nextPageToken cursor only when allCommentedByCreatedAt is non-empty. Null params
 * send an empty body, and failed responses are returned unconverted.
 */
package app.comments

import retrofit2.Response as V_2
import com.app.ellatro.features.home.data.RepliesPage
import com.bumptech.glide.d_2
import com.ellatro.core.data.video.model.CommentsResponse
import com.ellatro.core.data.video.model.toCommentItem
import config.ApiConstants
import network.CommentsApi
import network.ServiceHolder as NotificationParams
import org.json.JSONObject
import request.RequestHelper

class RepliesPageFetcher(
    val service: NotificationParams,
    val requestHelper: RequestHelper,
    val apiConstants: ApiConstants
) : d_2() {

    override suspend fun m(params: Any?): Any? {
        val commentsParams = params as CommentsPageParams?
        val request = if (commentsParams != null) {
            val payload = JSONObject()
            payload.put("parentId", commentsParams.parentId)
            payload.put("pageSize", commentsParams.pageSize)
            
            // Continue after the last loaded reply
            if (commentsParams.allCommentedByCreatedAt.isNotEmpty()) {
                val nextPageTokenJson = JSONObject()
                nextPageTokenJson.put("allCommentedByCreatedAt", commentsParams.allCommentedByCreatedAt)
                nextPageTokenJson.put("id", commentsParams.id)
                nextPageTokenJson.put("parentId", commentsParams.parentId)
                payload.put("nextPageToken", nextPageTokenJson)
            }
            requestHelper.createRequestBody(payload.toString())
        } else {
            requestHelper.createRequestBody("")
        }
        val response = (service.api as CommentsApi).fetchComments(request)
        val wrapper = response as V_2<CommentsResponse>
        if (!wrapper.isSuccessful) return wrapper
        val dto = wrapper.body()
        
        val token = dto?.result?.nextPageToken
        // hasNextPage depends only on whether the token is present, so a null token marks the last
        // page, including when the body itself is null.
        val hasNext = token != null
        // Missing items give an empty list, so a page with no replies is still returned as a
        // success.
        val items = dto?.result?.items?.map { it.toCommentItem() } ?: emptyList()
        
        return V_2.success(RepliesPage(items = items, nextPageToken = token, hasNextPage = hasNext))
    }

    /** Written from its continuation SecondaryFeedContinuation: the page call, as m. */
    suspend fun fetchPage(params: Any?): Any? = m(params)
}
