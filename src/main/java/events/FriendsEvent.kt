package events

/** What the friends screen is doing: its callers set and compare these three. */
enum class FriendsEvent { FETCH_FRIENDS, SEARCHING, CLEAR_SEARCH }
