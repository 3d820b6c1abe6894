package app.util.prefs

import android.content.SharedPreferences

/** Typed reads of shared preferences with a default. */
object PreferenceUtils {
    @JvmStatic
    fun read(preferences: SharedPreferences, key: String, default: Boolean): Boolean =
        preferences.getBoolean(key, default)
}
