package app.formats

/**
 * The formats of the sources the editor takes (nowhere in the first commit; written from its caller, the trimmer's
 * gallery request, which hands VIDEO's on to the gallery): the video containers the player reads.
 */
enum class VideoSourceFormats(@JvmField val supportedFormats: List<String>) {
    VIDEO(listOf("video/mp4", "video/3gpp", "video/webm", "video/x-matroska")),
}
