/*
 * Looks up an entry in the AuthTokenStore by key and returns its string value, falling back to an
 * empty string, or its raw value, which may be null.
 */
package app.keyvalue

import app.auth.data.AuthTokenStore

class KeyValueStore(private val source: AuthTokenStore) : KeyValueReader {
    override suspend fun getString(key: String): String {
        return source.findByKey(key)?.stringValue.orEmpty()
    }

    override suspend fun getValue(key: String): Any? {
        return source.findByKey(key)?.rawValue
    }
}
