package app.datastore

import android.content.Context

/**
 * The app's key/value store of session values ("previous_user_id", the saved login hints, ...), kept in the app's
 * private preferences. The first commit imports it under several names (tokens., storage., datastore. ...).
 */
class AuthTokenStore(context: Context) {
    private val preferences = context.getSharedPreferences("app_data_store", Context.MODE_PRIVATE)

    /** The string stored under key, or null when none is. */
    fun readValue(key: String): String? = preferences.getString(key, null)

    /** readValue, as the profile's share reads its URL (configRepository.getString). */
    fun getString(key: String): String? = readValue(key)

    fun writeValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun saveString(key: String, value: String) = writeValue(key, value)

    /** The number stored under key (the remote config's limits), or null when none is. */
    fun getInt(key: String): Int? = if (preferences.contains(key)) preferences.getInt(key, 0) else null

    /** Keeps a number of the remote config under key (ConfigResponseHandler: the live limits, the rose gift). */
    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /** The entry stored under key (KeyValueStore), or null when none is. */
    fun findByKey(key: String): Entry? =
        if (preferences.contains(key)) preferences.all[key].let { Entry(it?.toString(), it) } else null

    /** One stored value: as text, and as stored. */
    class Entry(val stringValue: String?, val rawValue: Any?)

    /** Drops every stored value (UserDataCleaner, on logout and account deletion). */
    fun clearAll() {
        preferences.edit().clear().apply()
    }

    /** The flag stored under key (the remote config's feature flags), or null when none is. */
    fun getBoolean(key: String): Boolean? = if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    /** Keeps a setting's flag under key (the live's "comments_allowed"). */
    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** After sign-up: keeps the new account's user id under key (dbState: the user row as the database holds it). */
    fun saveAuthData(key: String, response: com.ellatro.core.data.auth.model.RegisterResponse, dbState: Any?) {
        response.result?.let { writeValue(key, it.user.id) }
    }
}
