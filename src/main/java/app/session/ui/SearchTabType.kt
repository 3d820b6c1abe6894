package app.session.ui

/**
 * The search screen's tabs. value is the tab's id: its position in the search tab titles
 * (TabModel ids are the titles' indexes).
 */
enum class SearchTabType(val value: Int) {
    TOP(0),
    VIDEO(1),
    USER(2),
    SOUNDS(3),
    LIVE(4),
    PLACES(5),
    HASHTAGS(6)
}
