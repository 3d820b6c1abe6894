package requestbodies

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Invented name for okhttp3.RequestBody's companion (`RequestBody.create(String, MediaType)`). */
object RequestBodyFactory {
    @JvmStatic
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
