package result

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * Retrofit's body placeholder for a response whose body was already read (OkHttpCall.NoContentResponseBody, not
 * public): it keeps the type and length, and refuses to be read.
 */
class RequestBodyHolder(private val contentType: MediaType?, private val contentLength: Long) : ResponseBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    override fun source(): BufferedSource = throw IllegalStateException("Cannot read raw response body of a converted body.")
}
