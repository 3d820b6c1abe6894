package logging

/** Hands out one logger a name (written from VideoSearchRepository, which implements it). */
interface LoggerFactory {
    fun getLogger(name: String?): logadapter.Logger
}
