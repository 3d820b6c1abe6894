package app.trimmer

/**
 * The clip edit that was refused (nowhere in the first commit; written from TrimmerUiHandler, which publishes it as a
 * one-shot value on the view model's volumeState): deleting the last clip, or a split whose halves would be too short.
 */
enum class TrimOperation { DELETE, SPLIT }
