/*
 * Fetches one page of comments. It builds a JSON body from the optional params and adds a nested
 * nextPageToken with the cursor fields only when allCommentedByCreatedAt is non-empty. The body
 * goes through the service's CommentsApi, and the result items are mapped into a CommentsPage
 * wrapped in a successful Response. A failed response is returned unchanged, so callers must check
 * isSuccessful before reading a page from it.
 */
package app.comments

import retrofit2.Response as V_2
import com.app.ellatro.features.home.data.CommentsPage
import com.bumptech.glide.d_2
import com.ellatro.core.data.video.model.CommentsResponse
import com.ellatro.core.data.video.model.toCommentItem
import config.ApiConstants
import network.CommentsApi
import network.ServiceHolder as NotificationParams
import org.json.JSONObject
import request.RequestHelper

class CommentsPageFetcher(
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
            
            // Continue after the last loaded comment
            if (commentsParams.allCommentedByCreatedAt.isNotEmpty()) {
                val nextPageTokenJson = JSONObject()
                nextPageTokenJson.put("allCommentedByCreatedAt", commentsParams.allCommentedByCreatedAt)
                nextPageTokenJson.put("id", commentsParams.id)
                nextPageTokenJson.put("parentId", commentsParams.parentId)
                payload.put("nextPageToken", nextPageTokenJson)
            }
            
            requestHelper.createRequestBody(payload.toString())
        } else {
            // Null params send an empty body instead of a JSON object.
            requestHelper.createRequestBody("")
        }
        
        val response = (service.api as CommentsApi).fetchComments(request)
        val wrapper = response as V_2<CommentsResponse>
        if (!wrapper.isSuccessful) return wrapper
        val dto = wrapper.body()
        
        val token = dto?.result?.nextPageToken
        // A missing body, result or item list gives an empty page instead of failing, and the
        // token is passed through even when it is null.
        val items = dto?.result?.items?.map { it.toCommentItem() } ?: emptyList()
        
        return V_2.success(CommentsPage(items = items, nextPageToken = token))
    }

    /** Written from its continuation PrimaryFeedContinuation: the page call, as m. */
    suspend fun fetchPage(params: Any?): Any? = m(params)
}
