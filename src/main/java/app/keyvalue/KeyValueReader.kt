package app.keyvalue

/** Reads stored values by key (KeyValueStore reads them from the session store). */
interface KeyValueReader {
    suspend fun getString(key: String): String

    suspend fun getValue(key: String): Any?
}
