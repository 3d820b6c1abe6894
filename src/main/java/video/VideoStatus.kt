package video

/** The video list a profile tab shows (ProfileVideosFragment.mapTabToStatus): each status's value is its tab's index. */
enum class VideoStatus(val value: Int) {
    DRAFTS(0),
    PUBLISHED(1),
    LIKED(3),
    /** The search results' videos (LocalVideoViewFragment's third load; ScreenLambda kinds 6 and 7 open it); no tab maps to it. */
    SEARCH(2),
}
