package logadapter

/** A named logger as VideoSearchRepository's logger factory hands them out (written from it). */
interface Logger {
    val name: String?
}
