package logadapter

/** A logger under an Android log tag (written from VideoSearchRepository.getLogger, which names it). */
class TagLogger : Logger {
    override var name: String? = null
}
