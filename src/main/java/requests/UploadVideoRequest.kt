package requests

/**
 * Missing from the first commit: the body of the upload request, in the order PostClickListener builds it
 * (content types, upload kind, privacy level, an empty string, the sound's title, the comments switch sent
 * inverted, the caption, its hashtags joined by ", ", the sound's id).
 */
data class UploadVideoRequest(
    val contentTypes: String,
    val uploadType: String,
    val privacyLevel: String,
    val thumbnail: String,
    val audioTitle: String,
    val commentsDisabled: String,
    val description: String,
    val tags: String,
    val audioId: String,
)
