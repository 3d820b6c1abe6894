package mediatypes

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Invented name for okhttp3.MediaType's companion (`MediaType.get`): parses a media type. */
object MediaTypeParser {
    @JvmStatic
    fun parse(mediaType: String): MediaType = mediaType.toMediaType()
}
