package download

/** A gift's animation kind, as its animationType names it (VideoDownloadWorker picks the file's extension by it). */
enum class AnimationType {
    LOTTIE, VIDEO, AR, DEFAULT
}
