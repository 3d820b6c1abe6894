package queue

/** The session's queue of pending one-time messages (SessionState.queue): the items in order. */
data class EventQueue(val items: ArrayList<Any?>)
